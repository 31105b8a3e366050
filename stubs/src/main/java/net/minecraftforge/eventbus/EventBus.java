// Stand-in for Forge 47: plain reflective event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> fn) { }
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@SuppressWarnings("unchecked")
	@Override public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			// Parameter count is not checked, unlike Forge, which rejects listener methods that do
			// not take exactly one event.
			if (sub != null && Modifier.isStatic(m.getModifiers()) == isClass) addListener(sub.priority(), sub.receiveCanceled(), (Class<Event>) m.getParameterTypes()[0], e -> {
				try {
					m.invoke(isClass ? null : target, e);
				} catch (InvocationTargetException ex) {
					if (ex.getCause() instanceof Error err) throw err;
					throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
				} catch (IllegalAccessException ex) {
					throw new RuntimeException(ex);
				}
			});
		}
	}

	@SuppressWarnings("unchecked")
	@Override public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
		listeners.add(new Listener(priority, receiveCanceled, eventType, e -> consumer.accept((T) e)));
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	@Override public boolean post(Event event) {
		for (Listener l : listeners) if (l.type.isInstance(event) && (l.receiveCanceled || !event.isCanceled())) l.fn.accept(event);
		return event.isCanceled();
	}
}
