// Stand-in for Forge's event bus: calls each @SubscribeEvent method, or added listener, whose event type matches.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class IEventBus {
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass)
				continue;
			method.setAccessible(true);
			Type parameter = method.getGenericParameterTypes()[0];
			Type generic = parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
			listeners.add(new Listener(target, method.getParameterTypes()[0], generic, event -> {
				try {
					method.invoke(isClass ? null : target, event);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}));
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		// Every posted event reaches this consumer and a ClassCastException from it is swallowed,
		// where Forge works out the consumer's event type and calls it only for that type.
		listeners.add(new Listener(consumer, Event.class, null, event -> {
			try {
				consumer.accept((T) event);
			} catch (ClassCastException e) {
			}
		}));
	}

	public void unregister(Object target) {
		listeners.removeIf(listener -> listener.owner == target);
	}

	public void post(Event event) {
		// Forge also orders listeners by priority and stops canceled events; this stub does
		// neither.
		for (Listener listener : listeners) {
			if (listener.type.isInstance(event) && (listener.generic == null || !(event instanceof GenericEvent)
					|| listener.generic.equals(((GenericEvent<?>) event).getGenericType())))
				listener.call.accept(event);
		}
	}

	private static class Listener {
		final Object owner;
		final Class<?> type;
		final Type generic;
		final Consumer<Event> call;

		Listener(Object owner, Class<?> type, Type generic, Consumer<Event> call) {
			this.owner = owner;
			this.type = type;
			this.generic = generic;
			this.call = call;
		}
	}
}
