// Stand-in for Minecraft's BossBarHud (class_337): draws each boss bar it holds as a line of text.
package net.minecraft;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_337 {
    public static final Map<Method, Object> RENDER_HEAD = new HashMap<>();
    public final List<String> bossBars = new ArrayList<>();

    public void method_1796(class_332 context) throws ReflectiveOperationException {
        CallbackInfo callback = new CallbackInfo("method_1796", true);
        // All handlers run even after a cancel, while Mixin returns at the first cancel.
        for (var handler : RENDER_HEAD.entrySet()) {
            handler.getKey().invoke(handler.getValue(), context, callback);
        }
        if (!callback.isCancelled()) {
            bossBars.forEach(name -> System.out.println("boss bar: " + name));
        }
    }
}
