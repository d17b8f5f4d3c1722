// Stand-in for Minecraft 1.16.5's CompoundNBT (SRG names): named values, 0, false or "" when absent.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public CompoundNBT copy() {
		CompoundNBT copy = new CompoundNBT();
		copy.values.putAll(values);
		return copy;
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		// Only a stored Double is read here; Minecraft also converts other numeric tags, such as
		// an int.
		return values.get(key) instanceof Double ? (Double) values.get(key) : 0;
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		return values.get(key) instanceof String ? (String) values.get(key) : "";
	}

	public void func_82580_o(String key) {
		values.remove(key);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
