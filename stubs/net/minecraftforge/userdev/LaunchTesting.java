// Stand-in for Forge's development launcher: loads jjkaddon on the stand-in host as FML does, starts the server and plays a short session.
package net.minecraftforge.userdev;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.lwjgl.glfw.GLFW;
import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class LaunchTesting {
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
	public static final IForgeRegistry<Effect> EFFECTS = new IForgeRegistry<>();
	public static MinecraftServer server;
	private static final Set<String> shown = new HashSet<>();

	public static void main(String[] args) {
		start();
		System.out.println("Registered blocks " + BLOCKS.getEntries().keySet() + ", items " + ITEMS.getEntries().keySet() + ", effects "
				+ EFFECTS.getEntries().keySet());
		ServerPlayerEntity player = login("Dev", 1);
		LivingEntity target = place(1, 0, 0);
		show(player, "Dev logs in (permission level 1) and a target stands beside them");
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), "/setfingerbearer");
		tick(1);
		show(player, "/setfingerbearer, one tick");
		use(player, new ItemStack(item("jjkaddon:sukuna_finger")), 32);
		use(player, new ItemStack(item("jjkaddon:sukuna_finger")), 32);
		show(player, "Dev eats two Sukuna fingers, 32 ticks each");
		use(player, new ItemStack(item("jjkaddon:mummified_skull")), 40);
		show(player, "Dev holds the mummified skull for 40 ticks and lets go");
		press(player, "key.jjkaddon.use_move", "Use Move opens the Vessel Menu");
		press(player, "key.jjkaddon.use_move", "Use Move: Divergent Fist");
		tick(119);
		show(player, "120 ticks later, InnateCD is over and the fist is cleared from the inventory");
		ItemStack fist = player.field_71071_by.items.stream().filter(stack -> stack.func_77973_b() == item("jjkaddon:divergent_fist")).findFirst().get();
		fist.func_77973_b().func_77644_a(fist, target, player);
		tick(9);
		System.out.println("Target's health 9 ticks after a Divergent Fist hit: " + target.func_110143_aJ());
		tick(1);
		System.out.println("Target's health 10 ticks after it: " + target.func_110143_aJ());
		press(player, "key.jjkaddon.switch_move", "Switch Move");
		press(player, "key.jjkaddon.use_move", "Use Move: Sukuna Switch, one tick");
		tick(1);
		show(player, "One tick more, Dev spectates Sukuna");
		press(player, "key.jjkaddon.use_move", "Use Move: Sukuna Switch again switches back, one tick");
		press(player, "key.jjkaddon.switch_move", "Switch Move");
		press(player, "key.jjkaddon.use_move", "Use Move: Cancel closes the menu");
		player.func_195064_c(new EffectInstance(EFFECTS.getValue(new ResourceLocation("jjkaddon:gojo")), 600, 0, false, true));
		show(player, "Dev gets the Gojo effect, as /effect give does");
		press(player, "key.jjkaddon.switch_move", "Switch Move");
		press(player, "key.jjkaddon.use_move", "Use Move opens the Innate Menu");
		press(player, "key.jjkaddon.use_move", "Use Move: Set Warp");
		player.func_70107_b(30, 64, 30);
		press(player, "key.jjkaddon.switch_move", "Dev walks to 30 64 30, Switch Move");
		press(player, "key.jjkaddon.use_move", "Use Move: Warp");
		System.out.println("Dev stands at " + player.func_226277_ct_() + " " + player.func_226278_cu_() + " " + player.func_226281_cx_());
	}

	public static synchronized void load() {
		if (ModList.get() != null)
			return;
		Configurator.setRootLevel(Level.INFO);
		try {
			ClassLoader loader = LaunchTesting.class.getClassLoader();
			URL toml = loader.getResource("META-INF/mods.toml");
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(Paths.get(toml.toURI())), StandardCharsets.UTF_8));
			modId.find();
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList())) {
					String name = root.relativize(file).toString().replace(File.separatorChar, '.');
					// FML reads class files with ASM and never loads them; here each class is
					// loaded, without running its static initializer, and only annotations on
					// classes and fields are recorded.
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
				}
			}
			ModFileScanData scanData = new ModFileScanData();
			for (Class<?> clazz : classes) {
				for (Annotation annotation : clazz.getDeclaredAnnotations())
					scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(clazz), null));
				for (Field field : clazz.getDeclaredFields())
					for (Annotation annotation : field.getDeclaredAnnotations())
						scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(clazz), field.getName()));
			}
			new ModList(modId.group(1), new ModFileInfo(new ModFile(scanData)));
			for (Class<?> clazz : classes)
				if (clazz.isAnnotationPresent(Mod.class) && clazz.getAnnotation(Mod.class).value().equals(modId.group(1)))
					clazz.getConstructor().newInstance();
			// All subscribers go on MinecraftForge.EVENT_BUS, whatever bus or dist the annotation
			// names; FML puts bus = MOD subscribers on the mod event bus and skips those meant for
			// the other dist.
			for (Class<?> clazz : classes)
				if (clazz.isAnnotationPresent(Mod.EventBusSubscriber.class))
					MinecraftForge.EVENT_BUS.register(clazz);
			register(Block.class, BLOCKS, scanData);
			register(Item.class, ITEMS, scanData);
			register(Effect.class, EFFECTS, scanData);
			FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static <T extends ForgeRegistryEntry<T>> void register(Class<T> type, IForgeRegistry<T> registry, ModFileScanData scanData) throws Exception {
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(type, registry));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (ModFileScanData.AnnotationData data : scanData.getAnnotations()) {
			if (!data.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
			// Only field-level @ObjectHolder values are read, each as a full name; Forge also
			// resolves fields under a class-level @ObjectHolder, joining its namespace with the
			// field's name or value.
			T value = registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value()));
			if (type.isAssignableFrom(field.getType()) && value != null)
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		}
	}

	public static MinecraftServer start() {
		load();
		server = new MinecraftServer();
		return server;
	}

	public static ServerPlayerEntity login(String name, int permissionLevel) {
		ServerPlayerEntity player = new ServerPlayerEntity(server, server.world, name, permissionLevel);
		server.world.entities.add(player);
		// The client's player is the very object the server ticks, where Minecraft keeps a
		// separate client entity, so client-side code here sees server state directly.
		Minecraft.func_71410_x().field_71439_g = player;
		return player;
	}

	public static LivingEntity place(double x, double y, double z) {
		LivingEntity entity = new LivingEntity(server.world) {
		};
		entity.func_70107_b(x, y, z);
		server.world.entities.add(entity);
		return entity;
	}

	public static Item item(String id) {
		return ITEMS.getValue(new ResourceLocation(id));
	}

	public static List<String> recorded() {
		return server.func_195571_aL().recorded;
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (Entity entity : new ArrayList<>(server.world.entities)) {
				// Only players tick; Minecraft also ticks every other entity, such as the target
				// from place.
				if (!(entity instanceof ServerPlayerEntity))
					continue;
				ServerPlayerEntity player = (ServerPlayerEntity) entity;
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				player.tickEffects();
				List<ItemStack> items = new ArrayList<>(player.field_71071_by.items);
				for (int slot = 0; slot < items.size(); slot++) {
					ItemStack stack = items.get(slot);
					if (stack.func_190916_E() > 0)
						stack.func_77973_b().func_77663_a(stack, server.world, player, slot, slot == player.field_71071_by.currentItem);
				}
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
	}

	public static void press(String keyDescription) {
		for (KeyBinding key : ClientRegistry.keyBindings)
			if (key.description.equals(keyDescription))
				MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key.getKey().func_197937_c(), GLFW.GLFW_PRESS));
	}

	private static void press(ServerPlayerEntity player, String keyDescription, String step) {
		press(keyDescription);
		tick(1);
		show(player, step);
	}

	public static void use(ServerPlayerEntity player, ItemStack stack, int ticks) {
		// The stack is appended and selected, so the inventory grows past Minecraft's fixed 36
		// main slots and the selected index leaves its 0 to 8 hotbar range.
		player.field_71071_by.items.add(stack);
		player.field_71071_by.currentItem = player.field_71071_by.items.size() - 1;
		stack.func_77973_b().func_77659_a(server.world, player, Hand.MAIN_HAND);
		if (player.activeItem != stack)
			return;
		// Unlike Minecraft, the hold is not cut short when the use duration runs out: a 32-tick
		// item held for 40 ticks gives timeLeft 32 - 40 = -8 and finishes after all 40 ticks, not
		// at tick 32.
		tick(ticks);
		player.activeItem = null;
		int timeLeft = stack.func_77973_b().func_77626_a(stack) - ticks;
		if (timeLeft <= 0)
			stack.func_77973_b().func_77654_b(stack, server.world, player);
		else
			stack.func_77973_b().func_77615_a(stack, server.world, player, timeLeft);
	}

	private static void show(ServerPlayerEntity player, String step) {
		System.out.println("== " + step);
		for (ICapabilityProvider provider : player.capabilities.values())
			if (provider instanceof INBTSerializable)
				System.out.println("   variables: " + ((INBTSerializable<?>) provider).serializeNBT());
		System.out.println("   action bar: " + (player.lastMessage == null ? "" : player.lastMessage.getString()));
		System.out.println("   effects: " + player.func_70651_bq().stream()
				.map(effect -> effect.func_188419_a().getRegistryName() + " " + effect.func_76459_b() + " ticks").collect(Collectors.toList()));
		long before = recorded().stream().filter(shown::contains).count();
		recorded().stream().filter(shown::add).forEach(line -> System.out.println("   recorded: " + line));
		if (before > 0)
			System.out.println("   recorded " + before + " more commands, as before");
		recorded().clear();
	}
}
