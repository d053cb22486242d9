// Stand-in for Minecraft's ServerWorld (class_3218).
package net.minecraft;

import java.util.UUID;

public class class_3218 extends class_1937 {
    public class_3218(long seed) {
        super(false, seed);
    }

    // Sends the particles to every player in the world, and returns how many got them.
    public <T extends class_2394> int method_14199(T type, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particle(type, x, y, z, count));
        return (int) entities.stream().filter(class_1657.class::isInstance).count();
    }

    public class_1297 method_14190(UUID uuid) {
        return entities.stream().filter(entity -> entity.method_5667().equals(uuid)).findFirst().orElse(null);
    }
}
