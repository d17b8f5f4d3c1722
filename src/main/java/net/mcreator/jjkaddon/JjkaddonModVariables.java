/*
 * Keeps a per-player record of thirteen values and attaches it to each player entity that is not a
 * FakePlayer. The record is saved with the player and copied to that player's client. The
 * constructor registers the sync packet and defers capability registration to common setup;
 * PLAYER_VARIABLES_CAPABILITY is set only after that, and the provider, the storage and the
 * handler all need it. PlayerVariablesStorage is the one encoding, used by the provider for saves
 * and by PlayerVariablesSyncMessage for packets. syncPlayerVariables sends a whole record, and the
 * client handler copies it into the client player's own record.
 */
package net.mcreator.jjkaddon;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class JjkaddonModVariables {
	public JjkaddonModVariables(JjkaddonModElements elements) {
		// The three references are the encoder, the constructor that decodes from a PacketBuffer,
		// and the handler. buffer and that constructor both go through PlayerVariablesStorage, so
		// what one writes the other reads back field for field.
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
	}

	private void init(FMLCommonSetupEvent event) {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Fake players get no provider, so a capability lookup on one comes back empty.
		if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation("jjkaddon", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The bound method reference reads the capability field as soon as the provider is built.
		 * The record itself is made on first access and then reused for the provider's whole life.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// Each field is stored under its own name as a double, a boolean or a string, and
			// readNBT must use the same key and type. In Minecraft an absent key reads back as 0,
			// false or "", so a tag without "IsVessel" loads with IsVessel false.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("FingerCount", instance.FingerCount);
			nbt.func_74757_a("CanEatFingers", instance.CanEatFingers);
			nbt.func_74757_a("IsVessel", instance.IsVessel);
			nbt.func_74757_a("IsTransformed", instance.IsTransformed);
			nbt.func_74757_a("MummifiedSkullEaten", instance.MummifiedSkullEaten);
			nbt.func_74780_a("SelectedMove", instance.SelectedMove);
			nbt.func_74757_a("VesselMenu", instance.VesselMenu);
			nbt.func_74757_a("InnateMenu", instance.InnateMenu);
			nbt.func_74778_a("MoveName", instance.MoveName);
			nbt.func_74780_a("CursedTechnique", instance.CursedTechnique);
			nbt.func_74780_a("x_domain", instance.x_domain);
			nbt.func_74780_a("y_domain", instance.y_domain);
			nbt.func_74780_a("z_domain", instance.z_domain);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.FingerCount = nbt.func_74769_h("FingerCount");
			instance.CanEatFingers = nbt.func_74767_n("CanEatFingers");
			instance.IsVessel = nbt.func_74767_n("IsVessel");
			instance.IsTransformed = nbt.func_74767_n("IsTransformed");
			instance.MummifiedSkullEaten = nbt.func_74767_n("MummifiedSkullEaten");
			instance.SelectedMove = nbt.func_74769_h("SelectedMove");
			instance.VesselMenu = nbt.func_74767_n("VesselMenu");
			instance.InnateMenu = nbt.func_74767_n("InnateMenu");
			instance.MoveName = nbt.func_74779_i("MoveName");
			instance.CursedTechnique = nbt.func_74769_h("CursedTechnique");
			instance.x_domain = nbt.func_74769_h("x_domain");
			instance.y_domain = nbt.func_74769_h("y_domain");
			instance.z_domain = nbt.func_74769_h("z_domain");
		}
	}

	/**
	 * Every field also appears in writeNBT, readNBT and the sync handler. A field added here but
	 * not in all three is neither saved nor sent to the client.
	 */
	public static class PlayerVariables {
		public double FingerCount = 0;
		public boolean CanEatFingers = false;
		public boolean IsVessel = false;
		public boolean IsTransformed = false;
		public boolean MummifiedSkullEaten = false;
		public double SelectedMove = 0;
		public boolean VesselMenu = false;
		public boolean InnateMenu = false;
		public String MoveName = "";
		public double CursedTechnique = 0;
		public double x_domain = 0;
		public double y_domain = 0;
		public double z_domain = 0;

		public void syncPlayerVariables(Entity entity) {
			// On the client, or for an entity that is not a server player, this does nothing. The
			// packet goes only to that one player.
			if (entity instanceof ServerPlayerEntity)
				JjkaddonMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// The storage ignores its capability and side arguments, so nulls are passed.
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy is queued onto the client's main thread instead of running on the network
			// thread that delivered the packet.
			context.enqueueWork(() -> {
				// If the player read here lacks the capability, orElse hands back a fresh record
				// and the copied values are dropped.
				PlayerVariables variables = ((PlayerVariables) Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables()));
				// Fields are copied into the existing record rather than replacing it, because the
				// provider keeps its own instance and anyone holding that reference sees the new
				// values.
				variables.FingerCount = message.data.FingerCount;
				variables.CanEatFingers = message.data.CanEatFingers;
				variables.IsVessel = message.data.IsVessel;
				variables.IsTransformed = message.data.IsTransformed;
				variables.MummifiedSkullEaten = message.data.MummifiedSkullEaten;
				variables.SelectedMove = message.data.SelectedMove;
				variables.VesselMenu = message.data.VesselMenu;
				variables.InnateMenu = message.data.InnateMenu;
				variables.MoveName = message.data.MoveName;
				variables.CursedTechnique = message.data.CursedTechnique;
				variables.x_domain = message.data.x_domain;
				variables.y_domain = message.data.y_domain;
				variables.z_domain = message.data.z_domain;
			});
			context.setPacketHandled(true);
		}
	}
}
