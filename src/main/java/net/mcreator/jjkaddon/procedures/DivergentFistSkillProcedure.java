/*
 * Grants the divergent fist skill to entities flagged IsVessel in their player variables. Players
 * receive one divergent fist item, and any living entity also receives the InnateCD effect.
 * Entities that are not vessels are left untouched.
 */
package net.mcreator.jjkaddon.procedures;

import java.util.Map;

import net.mcreator.jjkaddon.JjkaddonMod;
import net.mcreator.jjkaddon.JjkaddonModVariables;
import net.mcreator.jjkaddon.item.DivergentFistItem;
import net.mcreator.jjkaddon.potion.InnateCDPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.items.ItemHandlerHelper;

public class DivergentFistSkillProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency entity for procedure DivergentFistSkill!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkaddonModVariables.PlayerVariables()))
				.IsVessel) {
			if (entity instanceof PlayerEntity) {
				// DivergentFistItem.block is the injected item instance, so this stack depends on
				// that item being registered.
				ItemStack _setstack = new ItemStack(DivergentFistItem.block);
				_setstack.func_190920_e(1);
				// giveItemToPlayer handles a full inventory itself instead of the stack being lost
				// here.
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			// The effect lasts 120 ticks at amplifier 1, with ambient and particles both false. It
			// applies to any living entity, not just players.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(InnateCDPotionEffect.potion, 120, 1, false, false));
		}
	}
}
