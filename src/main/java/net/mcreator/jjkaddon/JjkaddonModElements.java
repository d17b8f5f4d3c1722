/*
 * Finds mod elements through the mod file's annotation scan, builds them, orders them by sort id
 * and initializes them in that order. It also hands out sequential packet IDs on the shared
 * channel. It holds the block and item supplier lists that JjkaddonMod drains during registration,
 * and it registers JjkaddonModVariables on the Forge bus once every element is initialized.
 */
package net.mcreator.jjkaddon;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class JjkaddonModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public JjkaddonModElements() {
		ModFileScanData modFileInfo = ModList.get().getModFileById("jjkaddon").getFile().getScanResult();
		for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
			// Only classes that carry ModElement.Tag are looked at; the superclass test then
			// admits only direct subclasses of ModElement, so a subclass of a subclass is skipped.
			if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
				try {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					if (clazz.getSuperclass() == JjkaddonModElements.ModElement.class)
						elements.add((JjkaddonModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// Sorting is ascending by sortid. For the elements shown here, 20, 21, 31, 32 and 75,
		// initElements runs in exactly that order.
		Collections.sort(elements);
		elements.forEach(JjkaddonModElements.ModElement::initElements);
		MinecraftForge.EVENT_BUS.register(new JjkaddonModVariables(this));
	}

	/**
	 * Element constructors call addNetworkMessage during the scan, so IDs follow construction
	 * order, not sortid. Client and server assign matching IDs only if they build the elements in
	 * the same order.
	 */
	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		JjkaddonMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final JjkaddonModElements elements;
		protected final int sortid;

		public ModElement(JjkaddonModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
