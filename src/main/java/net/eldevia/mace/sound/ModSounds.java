/*
 * Registers the mod's sound events in a Forge deferred register. Each field passes its dotted name
 * to the helper, which uses that same string as both the registry name and the resource path under
 * "mace_port".
 */
package net.eldevia.mace.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    /**
     * Must be declared before the fields below, because their static initializers call register,
     * which uses it.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "mace_port");

    public static final RegistryObject<SoundEvent> MACE_SMASH_GROUND = register("item.mace.smash_ground");
    public static final RegistryObject<SoundEvent> MACE_SMASH_GROUND_HEAVY = register("item.mace.smash_ground_heavy");
    public static final RegistryObject<SoundEvent> MACE_SMASH_AIR = register("item.mace.smash_air");

    public static final RegistryObject<SoundEvent> WIND_CHARGE_THROW = register("entity.wind_charge.throw");
    public static final RegistryObject<SoundEvent> WIND_CHARGE_BURST = register("entity.wind_charge.wind_burst");

    public static final RegistryObject<SoundEvent> HEAVY_CORE_BREAK = register("block.heavy_core.break");
    public static final RegistryObject<SoundEvent> HEAVY_CORE_PLACE = register("block.heavy_core.place");
    public static final RegistryObject<SoundEvent> HEAVY_CORE_HIT = register("block.heavy_core.hit");
    public static final RegistryObject<SoundEvent> HEAVY_CORE_FALL = register("block.heavy_core.fall");
    public static final RegistryObject<SoundEvent> HEAVY_CORE_STEP = register("block.heavy_core.step");

    private static RegistryObject<SoundEvent> register(String name) {
        // The supplier runs later, at registration, so the lambda captures name. For example,
        // "item.mace.smash_ground" becomes mace_port:item.mace.smash_ground.
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("mace_port", name)));
    }
}
