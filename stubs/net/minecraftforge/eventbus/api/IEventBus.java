// Stand-in for Forge 36 (Minecraft 1.16.5), not Forge itself (see README).
package net.minecraftforge.eventbus.api;

import com.google.common.base.Throwables;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

/**
 * Listeners run by priority, then in the order they were added; a cancelled event skips the rest.
 * A listener added while an event is posted hears only later events.
 */
public class IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	// An instance gives its non-static @SubscribeEvent methods, a class its static ones.
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass) {
				continue;
			}
			Type parameter = method.getGenericParameterTypes()[0];
			Type generic = parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
			listeners.add(new Listener(subscribe.priority(), method.getParameterTypes()[0], generic, event -> {
				try {
					method.invoke(isClass ? null : target, event);
				} catch (InvocationTargetException e) {
					Throwables.throwIfUnchecked(e.getCause());
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}));
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		listeners.add(new Listener(EventPriority.NORMAL, TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), null, (Consumer<Event>) consumer));
	}

	// Returns true when the event was cancelled.
	public boolean post(Event event) {
		List<Listener> current = new ArrayList<>(listeners);
		current.sort(Comparator.comparing(listener -> listener.priority));
		for (Listener listener : current) {
			if (event.isCanceled()) {
				break;
			}
			if (listener.type.isInstance(event) && (listener.generic == null || listener.generic == ((GenericEvent<?>) event).getGenericType())) {
				event.setPhase(listener.priority);
				listener.call.accept(event);
			}
		}
		return event.isCanceled();
	}

	private static class Listener {
		final EventPriority priority;
		final Class<?> type;
		final Type generic;
		final Consumer<Event> call;

		Listener(EventPriority priority, Class<?> type, Type generic, Consumer<Event> call) {
			this.priority = priority;
			this.type = type;
			this.generic = generic;
			this.call = call;
		}
	}
}
