// Stand-in for Fabric Loader's reading of fabric.mod.json: the entrypoints and mixin configs of the mod on the class path.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

public class ModJson {
    public String id;
    public Map<String, List<String>> entrypoints = Map.of();
    public List<String> mixins = List.of();

    public static ModJson read() throws IOException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream("fabric.mod.json")) {
            if (in == null) {
                throw new IOException("No fabric.mod.json on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), ModJson.class);
        }
    }
}
