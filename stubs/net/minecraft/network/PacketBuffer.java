// Stand-in for Minecraft 1.16.5's PacketBuffer (SRG names): an in-memory buffer, read in the order written.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundNBT;

public class PacketBuffer {
	private final Deque<Object> data = new ArrayDeque<>();

	public PacketBuffer writeInt(int value) {
		data.add(value);
		return this;
	}

	public int readInt() {
		return (Integer) data.remove();
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		data.add(nbt.copy());
		return this;
	}

	public CompoundNBT func_150793_b() {
		return (CompoundNBT) data.remove();
	}
}
