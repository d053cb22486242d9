// Stand-in for Minecraft's World (class_1937): entities, solid and water blocks, and the particles and sounds it has played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public abstract class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final Set<class_2338> solidBlocks = new HashSet<>();
    public final Set<class_2338> water = new HashSet<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public int loadedChunkRadius = 8;
    private final class_5819 random;

    protected class_1937(boolean isClient, long seed) {
        this.field_9236 = isClient;
        this.random = new class_5819(seed);
    }

    public record Particle(class_2394 type, double x, double y, double z, int count) {
    }

    public record Sound(class_3414 sound, class_3419 category, double x, double y, double z, float volume, float pitch) {
    }

    public class_5819 method_8409() {
        return random;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public boolean method_22340(class_2338 pos) {
        return Math.abs(pos.x() >> 4) <= loadedChunkRadius && Math.abs(pos.z() >> 4) <= loadedChunkRadius;
    }

    public void method_8406(class_2394 type, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Recorded on either side here; the game draws such particles only in a client world and
        // drops them on the server.
        particles.add(new Particle(type, x, y, z, 1));
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // The excluded player is ignored here; the game leaves that player out of those who hear
        // it.
        sounds.add(new Sound(sound, category, x, y, z, volume, pitch));
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return entities.stream().filter(entity -> entity != except && !entity.method_31481() && entity.method_5829().intersects(box) && predicate.test(entity)).toList();
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8333(null, box, entity -> type.isInstance(entity) && !entity.method_7325()).stream().map(type::cast).toList();
    }

    // One game tick: every entity still in the world ticks, then the removed ones are dropped.
    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::method_31481);
    }
}
