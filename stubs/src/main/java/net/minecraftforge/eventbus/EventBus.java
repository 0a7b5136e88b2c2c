// Stand-in for Forge's event bus: calls each @SubscribeEvent method whose parameter type the event is.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) {
                listeners.add(new Object[] {m, isClass ? null : target});
            }
        }
    }

    /**
     * Calls listeners in registration order, without the priorities or cancellation that Forge's
     * bus supports.
     */
    public void post(Object event) {
        for (Object[] l : listeners) {
            Method m = (Method) l[0];
            if (!m.getParameterTypes()[0].isInstance(event)) continue;
            try {
                m.invoke(l[1], event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
