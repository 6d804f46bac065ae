// Stand-in for Forge's mod loader (the start): loads one @Mod class as Forge would, then prints what it registered.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        List<String> extraIds = new ArrayList<>(List.of(args).subList(1, args.length));
        Dist dist = extraIds.remove("--server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        load(args[0], dist, extraIds.toArray(new String[0]));
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            System.out.println("item " + id + " " + ForgeRegistries.ITEMS.getValue(id).getClass().getName());
        }
        for (ResourceLocation id : ForgeRegistries.ENTITIES.getKeys()) {
            EntityType<?> type = ForgeRegistries.ENTITIES.getValue(id);
            System.out.println("entity " + id + " " + LivingEntity.DEFAULT_ATTRIBUTES.get(type));
            if (RENDERERS.get(type) instanceof MobRenderer<?, ?> renderer) {
                System.out.println("renderer " + id + " " + renderer.getClass().getName() + " layers "
                        + renderer.layers.stream().map(layer -> layer.getClass().getSimpleName()).toList());
            }
        }
    }

    public static void load(String modClassName, Dist dist, String... extraIds) throws Exception {
        Class<?> modClass = Class.forName(modClassName);
        Set<String> ids = new LinkedHashSet<>(List.of("minecraft", "forge", modClass.getAnnotation(Mod.class).value()));
        ids.addAll(List.of(extraIds));
        new ModList(ids);
        IEventBus modBus = new IEventBus();
        new FMLJavaModLoadingContext(modBus);
        modClass.getConstructor().newInstance();

        // Only classes under the mod class's package, read from a directory, are scanned for
        // subscribers; Forge scans every class in the mod file.
        String pkg = modClass.getPackageName();
        Path dir = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve(pkg.replace('.', '/'));
        try (Stream<Path> files = Files.walk(dir)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = dir.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6), false, modClass.getClassLoader());
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(dist)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                }
            }
        }

        // Register events go to just the item and entity registries, items first; Forge posts one
        // for every registry.
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        modBus.post(new EntityAttributeCreationEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
            modBus.post(renderers);
            EntityRendererProvider.Context context = new EntityRendererProvider.Context();
            renderers.providers.forEach((type, provider) -> RENDERERS.put(type, provider.m_174009_(context)));
        }
    }
}
