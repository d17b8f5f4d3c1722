/*
 * Runs the move currently stored as MoveName in the entity's player-variables capability, unless
 * the entity carries the innate cooldown effect. The effect scan comes first; a match skips the
 * whole dispatch, with no message. Otherwise the name is compared against a fixed set of strings.
 * For each match, a server-side player sees the move name in the action bar. Then either a move
 * procedure is called with a fresh dependency map, or, for the slot-clearing moves, one "CopyN"
 * key is removed from the entity's persistent data. A name matching none of the strings does
 * nothing.
 */
package net.mcreator.jjkaddon.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.jjkaddon.JjkaddonMod;
import net.mcreator.jjkaddon.JjkaddonModVariables;
import net.mcreator.jjkaddon.potion.InnateCDPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

public class UseMoveProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "world" key logs a warning before returning. A key that is present but mapped
		// to null returns silently, and the "entity" check below follows the same rule.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency world for procedure UseMove!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JjkaddonMod.LOGGER.warn("Failed to load dependency entity for procedure UseMove!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Moves can only be used while the innate cooldown effect is not active
		boolean hasInnateCD = false;
		// Only living entities have active effects, so a non-living entity counts as off cooldown
		// and may use any move.
		if ((entity) instanceof LivingEntity) {
			Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
			for (EffectInstance effect : effects) {
				// Effects are matched by identity against the single registered cooldown effect
				// instance, so the effect's level and remaining time do not matter.
				if (effect.func_188419_a() == InnateCDPotionEffect.potion) {
					hasInnateCD = true;
					break;
				}
			}
		}
		// The cooldown is what WarpProcedure applies after a warp, so while it lasts every move
		// here is blocked, including the menu and clear-slot entries.
		if (!hasInnateCD) {
			// Each branch is a separate if that reads the capability again instead of using
			// else-if. Whatever MoveName holds when a later check runs decides whether that check
			// matches. If the capability is absent, orElse supplies a fresh default
			// PlayerVariables, so the checks compare against its default name.
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName.equals("Imbue")) {
				// The action-bar notice (second argument true) is sent only from the logical
				// server and only to players, so other entities still run the move with no
				// message.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName)), (true));
				}
				{
					// The map is built fresh for each call and holds only the keys the callee
					// reads. This procedure needs no "world", so none is passed.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ImbueProcedure.executeProcedure($_dependencies);
				}
			}
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName.equals("Set Warp")) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName)), (true));
				}
				{
					// Only "entity" is passed; giving a world is not needed for setting the warp
					// point.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					SetWarpProcedure.executeProcedure($_dependencies);
				}
			}
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName.equals("Warp")) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName)), (true));
				}
				{
					// WarpProcedure checks for "world" and returns early without it, because it
					// searches the world for nearby entities when the user sneaks.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					WarpProcedure.executeProcedure($_dependencies);
				}
			}
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName.equals("Mahoraga Wheel")) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName)), (true));
				}
				{
					// Like Warp, this move gets both "world" and "entity" in its map.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					SkillMahoragaWheelProcedure.executeProcedure($_dependencies);
				}
			}
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName.equals("Sukuna Switch")) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName)), (true));
				}
				{
					// Both keys are passed, and the callee's name is used as it stands.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					SwitchWithSukunaOnKeyPressedProcedure.executeProcedure($_dependencies);
				}
			}
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName.equals("Divergent Fist")) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName)), (true));
				}
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					DivergentFistSkillProcedure.executeProcedure($_dependencies);
				}
			}
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName.equals("Clear Slot 1")) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName)), (true));
				}
				// The NBT removal runs only on the server side, so a client-side call changes
				// nothing. Removing a key that is not there leaves the data unchanged.
				if (!entity.field_70170_p.field_72995_K) {
					entity.getPersistentData().func_82580_o("Copy1");
				}
			}
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName.equals("Clear Slot 2")) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName)), (true));
				}
				if (!entity.field_70170_p.field_72995_K) {
					// Same pattern as slot 1; the slot number in the name maps directly to the key
					// suffix, so "Clear Slot 2" removes "Copy2".
					entity.getPersistentData().func_82580_o("Copy2");
				}
			}
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName.equals("Clear Slot 3")) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName)), (true));
				}
				if (!entity.field_70170_p.field_72995_K) {
					entity.getPersistentData().func_82580_o("Copy3");
				}
			}
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName.equals("Clear Slot 4")) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName)), (true));
				}
				if (!entity.field_70170_p.field_72995_K) {
					entity.getPersistentData().func_82580_o("Copy4");
				}
			}
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName.equals("Clear Slot 5")) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName)), (true));
				}
				if (!entity.field_70170_p.field_72995_K) {
					// Five slot entries exist, covering keys "Copy1" to "Copy5"; a new slot would
					// need its own branch here.
					entity.getPersistentData().func_82580_o("Copy5");
				}
			}
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName.equals("Cancel")) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName)), (true));
				}
				{
					// CancelMenuProcedure receives only the entity.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					CancelMenuProcedure.executeProcedure($_dependencies);
				}
			}
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName.equals("Vessel Menu")) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName)), (true));
				}
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// VesselMenuProcedure turns the vessel-menu flag on and resets SelectedMove to
					// 0 on the same capability.
					VesselMenuProcedure.executeProcedure($_dependencies);
				}
			}
			if ((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName.equals("Innate Menu")) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(((entity.getCapability(JjkaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JjkaddonModVariables.PlayerVariables())).MoveName)), (true));
				}
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// This is the last branch; no move name after it is handled.
					InnateMenuProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}
}
