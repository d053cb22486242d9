// Stand-in for Minecraft's ProjectileUtil (class_1675): collisions along a motion, and turning toward it.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public class class_1675 {
    // The first solid block the motion enters, unless an accepted entity (its box grown by 0.3) is entered sooner.
    public static class_239 method_18074(class_1297 entity, Predicate<class_1297> predicate) {
        class_243 start = entity.method_19538();
        class_243 motion = entity.method_18798();
        class_243 end = start.method_1031(motion.field_1352, motion.field_1351, motion.field_1350);
        class_239 hit = new class_3965(end, class_2338.ofFloored(end.field_1352, end.field_1351, end.field_1350), true);
        double nearest = Double.MAX_VALUE;
        // Every solid block counts as a full cube here, where the game traces each block's
        // collision shape.
        for (class_2338 pos : entity.field_6002.solidBlocks) {
            Optional<class_243> point = new class_238(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1).raycast(start, end);
            if (point.isPresent() && distance(start, point.get()) < nearest) {
                nearest = distance(start, point.get());
                hit = new class_3965(point.get(), pos, false);
            }
        }
        for (class_1297 other : entity.field_6002.method_8333(entity, entity.method_5829().method_18804(motion).method_1014(1.0), predicate)) {
            Optional<class_243> point = other.method_5829().method_1014(0.3).raycast(start, hit.method_17784());
            if (point.isPresent() && distance(start, point.get()) < nearest) {
                nearest = distance(start, point.get());
                hit = new class_3966(other, point.get());
            }
        }
        return hit;
    }

    private static double distance(class_243 from, class_243 to) {
        return to.method_1031(-from.field_1352, -from.field_1351, -from.field_1350).length();
    }

    // Turns the entity a fraction delta of the way toward its motion.
    public static void method_7484(class_1297 entity, float delta) {
        class_243 motion = entity.method_18798();
        if (motion.length() == 0) {
            return;
        }
        float yaw = (float) Math.toDegrees(Math.atan2(motion.field_1350, motion.field_1352)) + 90.0F;
        float pitch = (float) Math.toDegrees(Math.atan2(Math.hypot(motion.field_1352, motion.field_1350), motion.field_1351)) - 90.0F;
        // The game moves prevYaw and prevPitch by whole turns into range instead; here the gap is
        // wrapped and those fields stay unchanged.
        entity.yaw = entity.prevYaw + delta * wrapDegrees(yaw - entity.prevYaw);
        entity.pitch = entity.prevPitch + delta * wrapDegrees(pitch - entity.prevPitch);
    }

    private static float wrapDegrees(float degrees) {
        return ((degrees % 360.0F) + 540.0F) % 360.0F - 180.0F;
    }
}
