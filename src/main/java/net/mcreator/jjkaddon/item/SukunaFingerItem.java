/*
 * Adds the "sukuna_finger" food item. Each time one is finished it runs ConsumeFingerProcedure,
 * with the eater passed under the key "entity".
 */
package net.mcreator.jjkaddon.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.jjkaddon.JjkaddonModElements;
import net.mcreator.jjkaddon.procedures.ConsumeFingerProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@JjkaddonModElements.ModElement.Tag
public class SukunaFingerItem extends JjkaddonModElements.ModElement {
	@ObjectHolder("jjkaddon:sukuna_finger")
	public static final Item block = null;

	public SukunaFingerItem(JjkaddonModElements instance) {
		super(instance, 40);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(null)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("sukuna_finger");
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The superclass finishes eating first, so the procedure sees the eater after the food
			// is applied and the stack is reduced. That reduced stack is what is returned.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);

			// No side check is made here, unlike in MummifiedSkullItem, so the procedure is called
			// on whatever side finishes the use.
			ConsumeFingerProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			return retval;
		}
	}
}
