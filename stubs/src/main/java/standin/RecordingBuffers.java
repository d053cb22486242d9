// Stand-in for the game's render buffers: one vertex consumer per render layer, recording each finished vertex.
package standin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1921;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

public class RecordingBuffers implements class_4597 {
    public record Vertex(class_1921 layer, float x, float y, float z, int color, float u, float v, int overlay, int light, float normalX, float normalY, float normalZ) {
    }

    public final List<Vertex> vertices = new ArrayList<>();

    @Override
    public class_4588 getBuffer(class_1921 layer) {
        return new class_4588() {
            private final float[] position = new float[3];
            private final float[] normal = new float[3];
            private float u;
            private float v;
            private int color;
            private int overlay;
            private int light;

            public class_4588 vertex(float x, float y, float z) {
                position[0] = x;
                position[1] = y;
                position[2] = z;
                return this;
            }

            public class_4588 method_1336(int red, int green, int blue, int alpha) {
                // Components aren't masked to 8 bits, so values outside 0 to 255 spill into
                // neighbours; the game keeps only each low byte.
                color = alpha << 24 | red << 16 | green << 8 | blue;
                return this;
            }

            public class_4588 method_22913(float u, float v) {
                this.u = u;
                this.v = v;
                return this;
            }

            public class_4588 method_22922(int overlay) {
                this.overlay = overlay;
                return this;
            }

            public class_4588 method_22916(int light) {
                this.light = light;
                return this;
            }

            public class_4588 normal(float x, float y, float z) {
                normal[0] = x;
                normal[1] = y;
                normal[2] = z;
                return this;
            }

            // Elements left unset keep the previous vertex's values; the game's buffer throws when
            // a vertex misses an element.
            public void method_1344() {
                vertices.add(new Vertex(layer, position[0], position[1], position[2], color, u, v, overlay, light, normal[0], normal[1], normal[2]));
            }
        };
    }
}
