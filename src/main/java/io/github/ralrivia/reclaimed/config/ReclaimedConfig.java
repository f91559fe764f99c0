/*
 * Keeps the player's settings as one lazily loaded instance mirrored in a pretty-printed JSON file
 * in the Fabric config directory. The first get parses that file with Gson and resets any null
 * enum field to its default. When the file is absent, cannot be read, is malformed or parses to
 * null, a default instance is built and written back over it. Edits to the fields take effect in
 * memory at once but reach disk only when save is called.
 */
package io.github.ralrivia.reclaimed.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.github.ralrivia.reclaimed.Reclaimed;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Everything a player may want to turn down: how many ruins spawn, how thick the forest haze
 * is, and which particles are in the air.
 */
public final class ReclaimedConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	/**
	 * Null until the first get; every later call returns this same object.
	 */
	private static ReclaimedConfig instance;

	public enum StructureFrequency {
		/**
		 * Multiplier on structure spacing: COMMON turns a spacing of 20 into 14, and RARE turns it
		 * into 30.
		 */
		RARE(1.5F),
		NORMAL(1.0F),
		COMMON(0.7F);

		public final float spacing;

		StructureFrequency(float spacing) {
			this.spacing = spacing;
		}
	}

	public enum Haze {
		THICK,
		LIGHT,
		OFF
	}

	/**
	 * Gson matches these fields to JSON keys by name, so a key absent from the file keeps the
	 * initializer's value.
	 */
	public StructureFrequency structures = StructureFrequency.NORMAL;
	public Haze haze = Haze.THICK;
	public boolean fallingLeaves = true;
	public boolean mist = true;
	public boolean dust = true;
	public boolean fireflies = true;
	public boolean crows = true;

	public static ReclaimedConfig get() {
		if (instance == null) {
			instance = load();
		}
		return instance;
	}

	private static Path file() {
		return FabricLoader.getInstance().getConfigDir().resolve("reclaimed.json");
	}

	private static ReclaimedConfig load() {
		Path file = file();
		if (Files.exists(file)) {
			try (Reader reader = Files.newBufferedReader(file)) {
				ReclaimedConfig config = GSON.fromJson(reader, ReclaimedConfig.class);
				if (config != null) {
					// Enum settings written as null or with an unknown value come back null;
					// put their defaults back.
					config.fillMissing();
					return config;
				}
			} catch (IOException | RuntimeException e) {
				Reclaimed.LOGGER.warn("Could not read {}, using the default settings", file, e);
			}
		}

		// Reached on a missing file, a failed read or a null parse, so a malformed file is
		// replaced by the defaults here.
		ReclaimedConfig config = new ReclaimedConfig();
		config.write();
		return config;
	}

	private void fillMissing() {
		if (structures == null) {
			structures = StructureFrequency.NORMAL;
		}

		if (haze == null) {
			haze = Haze.THICK;
		}
	}

	public static void save() {
		get().write();
	}

	private void write() {
		Path file = file();
		try {
			Files.createDirectories(file.getParent());
			try (Writer writer = Files.newBufferedWriter(file)) {
				GSON.toJson(this, writer);
			}
		} catch (IOException e) {
			Reclaimed.LOGGER.warn("Could not save {}", file, e);
		}
	}
}
