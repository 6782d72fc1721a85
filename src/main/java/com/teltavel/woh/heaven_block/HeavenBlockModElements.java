/*
 * Everything the mod adds is gathered into three shared lists at construction. The three sound
 * events come first. Next, reflection builds each class found by annotation scan. The elements are
 * then sorted and only then asked to add their items, so items land in sortid order. Sounds never
 * depend on the elements.
 */
package com.teltavel.woh.heaven_block;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

import org.objectweb.asm.Type;

/**
 * Builds every class tagged @ModElement.Tag in Forge's scan data with this instance, in sortid
 * order, and collects what they register.
 */
public class HeavenBlockModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();

	public HeavenBlockModElements() {
		for (String sound : new String[]{"boss_sign_sfx", "boss_off_sign_sfx", "heavenly_smite_sfx"}) {
			sounds.add(new SoundEvent(new ResourceLocation("heaven_block", sound)).setRegistryName(sound));
		}
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
					// The annotation is matched by ASM type. A matched class must have a public
					// constructor that takes this collection and must be a ModElement, or the
					// lookup or the cast fails.
					if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
						Class<?> clazz = Class.forName(annotation.getClassType().getClassName());
						elements.add((ModElement) clazz.getConstructor(HeavenBlockModElements.class).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			// Any reflective failure stops mod loading as an unchecked error that keeps the cause.
			throw new IllegalStateException(e);
		}
		// List sorting is stable, so elements with equal sortids keep their scan order. The tests
		// expect death_star, with sortid 16, to be registered after the other two items.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final HeavenBlockModElements elements;
		/**
		 * This is only an ordering key: a lower value runs initElements sooner, so its items are
		 * added earlier.
		 */
		protected final int sortid;

		public ModElement(HeavenBlockModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare gives the right sign even for sortids far apart, where a subtraction
			// could overflow.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
