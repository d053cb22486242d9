// Stand-in for Minecraft's Entity (class_1297): position, motion, rotation, box, flags, id and uuid.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private static int nextId = 1;

    public class_1937 field_6002;
    private final class_1299<?> type;
    private final int id = nextId++;
    private final UUID uuid;
    protected final class_5819 random;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = new class_243(0, 0, 0);
    public float yaw;
    public float pitch;
    public float prevYaw;
    public float prevPitch;
    public boolean glowing;
    private byte flags;
    private boolean removed;
    private boolean touchingWater;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        // Seeded from the world's random, unlike Minecraft's entities, so uuids follow the world's
        // seed.
        this.random = new class_5819(world.method_8409().nextLong());
        this.uuid = new UUID(random.nextLong(), random.nextLong());
        this.method_5693();
    }

    protected void method_5693() {
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    protected float getEyeHeight() {
        return type.dimensions.height() * 0.85F;
    }

    public double method_23320() {
        return y + getEyeHeight();
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.yaw = this.prevYaw = yaw;
        this.pitch = this.prevPitch = pitch;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public class_238 method_5829() {
        double halfWidth = type.dimensions.width() / 2.0;
        return new class_238(x - halfWidth, y, z - halfWidth, x + halfWidth, y + type.dimensions.height(), z + halfWidth);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_5762(double x, double y, double z) {
        this.velocity = velocity.method_1031(x, y, z);
    }

    protected void method_5729(int index, boolean value) {
        flags = (byte) (value ? flags | 1 << index : flags & ~(1 << index));
    }

    // Clients read the glowing flag (6) the server sends.
    public boolean method_5851() {
        return field_6002.field_9236 ? (flags & 1 << 6) != 0 : glowing;
    }

    /**
     * Minecraft's base tick also handles fire, air, portals and the void; here water contact only
     * checks the floored block position against the world's water set, not the box against fluids.
     */
    public void method_5670() {
        prevYaw = yaw;
        prevPitch = pitch;
        touchingWater = field_6002.water.contains(method_24515());
    }

    public void method_5773() {
        method_5670();
    }

    // Stand-in blocks have no behaviour when an entity touches them.
    protected void method_5852() {
    }

    public boolean method_5799() {
        return touchingWater;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_5863() {
        return false;
    }

    public class_1297 method_5668() {
        return this;
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        removed = true;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }
}
