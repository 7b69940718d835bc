package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's plugin manager: loads a plugin through its plugin.yml and hands events to listeners. */
public class PluginManager {
    public final List<Listener> listeners = new ArrayList<>();
    /** The permission defaults that loaded plugin.yml files declare. */
    public final Map<String, Object> permissionDefaults = new HashMap<>();

    @SuppressWarnings("unchecked")
    public Plugin loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> yml;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            yml = new Yaml().load(in);
        }
        ((Map<String, Map<String, Object>>) yml.getOrDefault("permissions", Map.of())).forEach((name, permission) ->
                permissionDefaults.put(name, permission == null ? "op" : permission.getOrDefault("default", "op")));
        return (Plugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
    }

    public void enablePlugin(Plugin plugin) {
        plugin.onEnable();
    }

    /**
     * The plugin argument is ignored here; Bukkit records it as the listener's owner.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    /**
     * Calls every matching handler in registration order, with none of Bukkit's priority or
     * ignoreCancelled handling.
     */
    public void callEvent(Event event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
