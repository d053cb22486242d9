// Stand-in for Minecraft's ProjectileEntity (class_1676): owner, saved data, shooting and hit dispatch.
package net.minecraft;

import java.util.UUID;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;
    private UUID ownerUuid;
    /**
     * Only loading saved data sets this here; the game's tick sets it once the projectile has
     * cleared its owner's box.
     */
    private boolean leftOwner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
        this.ownerUuid = owner == null ? null : owner.method_5667();
    }

    // A loaded projectile finds its owner in the server world by the saved UUID.
    public class_1297 method_24921() {
        if ((owner == null || owner.method_31481()) && ownerUuid != null && field_6002 instanceof class_3218 world) {
            owner = world.method_14190(ownerUuid);
        }
        return owner != null && !owner.method_31481() ? owner : null;
    }

    protected void method_5652(class_2487 nbt) {
        if (ownerUuid != null) {
            nbt.method_25927("Owner", ownerUuid);
        }
        if (leftOwner) {
            nbt.method_10556("LeftOwner", true);
        }
    }

    protected void method_5749(class_2487 nbt) {
        if (nbt.method_25928("Owner")) {
            ownerUuid = nbt.method_25926("Owner");
        }
        leftOwner = nbt.method_10577("LeftOwner");
    }

    protected boolean method_26958(class_1297 entity) {
        if (entity.method_7325() || entity.method_31481() || !entity.method_5863()) {
            return false;
        }
        class_1297 shooter = method_24921();
        return shooter == null || leftOwner || shooter.method_5668() != entity.method_5668();
    }

    // Aims along a pitch and yaw, spread by divergence, and adds the shooter's motion.
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double radians = Math.PI / 180.0;
        double spread = 0.0172275 * divergence;
        class_243 direction = new class_243(-Math.sin(yaw * radians) * Math.cos(pitch * radians), -Math.sin((pitch + roll) * radians), Math.cos(yaw * radians) * Math.cos(pitch * radians));
        class_243 velocity = direction.method_1029().method_1031(random.nextTriangular(0, spread), random.nextTriangular(0, spread), random.nextTriangular(0, spread)).method_1021(speed);
        this.yaw = this.prevYaw = (float) Math.toDegrees(Math.atan2(velocity.field_1352, velocity.field_1350));
        this.pitch = this.prevPitch = (float) Math.toDegrees(Math.atan2(velocity.field_1351, Math.hypot(velocity.field_1352, velocity.field_1350)));
        class_243 shooterVelocity = shooter.method_18798();
        // The game leaves out the shooter's vertical motion while the shooter stands on the
        // ground; here all three parts are added.
        method_18799(velocity.method_1031(shooterVelocity.field_1352, shooterVelocity.field_1351, shooterVelocity.field_1350));
    }

    protected void method_7488(class_239 hit) {
        if (hit.method_17783() == class_239.class_240.ENTITY) {
            method_7454((class_3966) hit);
        } else if (hit.method_17783() == class_239.class_240.BLOCK) {
            method_24920((class_3965) hit);
        }
    }

    protected void method_7454(class_3966 hit) {
    }

    // Stand-in blocks do nothing when a projectile strikes them.
    protected void method_24920(class_3965 hit) {
    }
}
