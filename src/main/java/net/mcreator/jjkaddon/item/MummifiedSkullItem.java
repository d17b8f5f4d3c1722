/*
 * Adds the "mummified_skull" item, which is used with the eating animation but has no food value.
 * Use starts on right click and lasts up to 72000 ticks. When the user lets go,
 * MummifiedSkullOnPlayerStoppedUsingProcedure runs with the user passed under the key "entity".
 */
package net.mcreator.jjkaddon.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.jjkaddon.JjkaddonModElements;
import net.mcreator.jjkaddon.procedures.MummifiedSkullOnPlayerStoppedUsingProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@JjkaddonModElements.ModElement.Tag
public class MummifiedSkullItem extends JjkaddonModElements.ModElement {
	@ObjectHolder("jjkaddon:mummified_skull")
	public static final Item block = null;

	public MummifiedSkullItem(JjkaddonModElements instance) {
		super(instance, 41);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(null));
			setRegistryName("mummified_skull");
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is an hour at 20 ticks a second, so in practice the use ends only when
			// it is released.
			return 72000;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return ActionResult.func_226249_b_(entity.func_184586_b(hand));
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// timeLeft is never read, so letting go after one tick or after a minute runs the same
			// procedure.
			if (!world.field_72995_K) {

				MummifiedSkullOnPlayerStoppedUsingProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entityLiving))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
		}
	}
}
