// Stand-in for ModContainer of Fabric Loader: one mod, its fabric.mod.json and the folder holding its resources.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

public final class ModContainer {
    final String id;
    final JsonObject json;
    private final Path root;

    ModContainer(URL modJson) throws IOException, URISyntaxException {
        try (Reader reader = new InputStreamReader(modJson.openStream(), StandardCharsets.UTF_8)) {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        }
        id = json.get("id").getAsString();
        // Files are looked up beside fabric.mod.json on the file system here; Fabric Loader also
        // looks inside mod jars.
        root = Path.of(modJson.toURI()).getParent();
    }

    public Optional<Path> findPath(String file) {
        Path path = root.resolve(file);
        return Files.exists(path) ? Optional.of(path) : Optional.empty();
    }
}
