// Stand-in for Forge 47's mod launcher: java agent (argument: mixin configs) applying mixins as classes load.
package net.minecraftforge.fml.loading;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.MixinEnvironment.Side;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinAgent {
	private static final String[] SKIPPED = { "java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.asm.",
		"com.llamalad7.", "com.google.", "org.junit.", "org.apache.maven.", "net.minecraftforge.fml.loading." };

	public static void premain(String args, Instrumentation instrumentation) {
		// sponge-mixin lists its own launcher services too
		System.setProperty("mixin.service", MixinService.class.getName());
		System.setProperty("mixin.bootstrapService", MixinService.class.getName());
		MixinBootstrap.init();
		MixinService service = (MixinService) org.spongepowered.asm.service.MixinService.getService();
		for (String c : args.split(",")) Mixins.addConfiguration(c.trim());
		IMixinTransformer transformer = service.transformerFactory().createTransformer();
		MixinExtrasBootstrap.init(); // after the transformer exists, before any class is transformed
		for (Phase p : new Phase[] { Phase.PREINIT, Phase.INIT, Phase.DEFAULT })
			MixinEnvironment.getEnvironment(p).setSide(FMLEnvironment.dist.isClient() ? Side.CLIENT : Side.SERVER);
		service.phases.accept(Phase.DEFAULT);
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override public byte[] transform(ClassLoader loader, String internalName, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader == null || internalName == null) return null;
				String name = internalName.replace('/', '.');
				for (String prefix : SKIPPED) if (name.startsWith(prefix)) return null;
				try {
					byte[] out = transformer.transformClassBytes(name, name, bytes);
					return out == bytes ? null : out;
				} catch (Throwable t) {
					// Non-class bytes make the load fail; a thrown error would load the class unmixed.
					System.err.println("[MixinAgent] applying mixins to " + name + " failed:");
					t.printStackTrace();
					return new byte[] { 0 };
				}
			}
		});
	}
}
