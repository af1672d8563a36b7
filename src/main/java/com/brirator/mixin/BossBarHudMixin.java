/*
 * Mixin handler that runs at the start of class_337.method_1796 and cancels that call whenever the
 * static flag BriraTorMod.bossBarVisible is false, so none of the method body after the head runs
 * for that frame.
 */
package com.brirator.mixin;

import com.brirator.BriraTorMod;
import net.minecraft.class_332;
import net.minecraft.class_337;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Hides the boss bar overlay while bossBarVisible is off. */
@Mixin(class_337.class)
public class BossBarHudMixin {

    @Inject(method = "method_1796", at = @At("HEAD"), cancellable = true)
    private void onRender(class_332 context, CallbackInfo ci) {
        if (!BriraTorMod.bossBarVisible) {
            ci.cancel();
        }
    }
}
