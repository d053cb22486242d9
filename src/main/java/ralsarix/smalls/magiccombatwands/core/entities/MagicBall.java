/*
 * A projectile that a wand fires. Its power value sets both how long it lives and how hard it
 * hits. It explodes when it strikes a block or an entity, or when its lifetime runs out. Each
 * tick, method_5773 counts the timer, checks whether the ball has cleared its owner, casts for
 * hits along its motion and moves it. Hits go to method_7454 or method_24920 and then to
 * method_7488, which removes the ball. Every explode overload ends in one that damages and pushes
 * every living entity in a box grown by power*1.5. For entity hits, a ray-to-box helper finds the
 * impact point. Power must already be set when setDamage runs, because setDamage multiplies by it.
 */
package ralsarix.smalls.magiccombatwands.core.entities;

import ralsarix.smalls.magiccombatwands.core.EnchantmentInit;
import ralsarix.smalls.magiccombatwands.core.EntityInit;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1668;
import net.minecraft.class_1675;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2604;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

public class MagicBall extends class_1668 {
    /**
     * Written under the "Owner" key by method_5652 and read back by method_5749.
     */
    private UUID ownerUuid;
    /**
     * The tick count after which the server makes the ball explode. It stays 0 with the two
     * constructors that take no power, so such a ball explodes on its first server tick (timer 1 >
     * 0).
     */
    private int lifeTime = 0;
    /**
     * Ticks lived. It drives both expiry and the grow-in of getScale.
     */
    private int timer = 0;

    /**
     * Final hit damage, already multiplied by power; splash damage uses half of it.
     */
    private float damage = 0.0f;
    /**
     * The charge fraction passed in by the shooter. It stays 0 unless the power constructor is
     * used or saved data is loaded.
     */
    private float power = 0.0f;

    /**
     * Set once the owner is no longer near the ball's swept box, and never cleared again except by
     * loading saved data.
     */
    private boolean leftOwner;

    public MagicBall(class_1937 level, class_1309 owner) {
        super(EntityInit.MAGIC_BALL, level);
        this.method_7432(owner);
        this.ownerUuid = owner.method_5667();
        // Starts 0.1 below the owner's eye height and keeps its current yaw and pitch.
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1f, owner.method_23321());
        this.method_5808(owner.method_23317(), owner.method_23320() - 0.1f, owner.method_23321(), this.method_36454(), this.method_36455());

    }

    public MagicBall(class_1299<? extends MagicBall> magicBallEntityType, class_1937 level) {
        super(magicBallEntityType, level);
    }

    public MagicBall(class_1937 level, class_1309 owner, float power) {
        super(EntityInit.MAGIC_BALL, level);
        this.method_7432(owner);
        this.ownerUuid = owner.method_5667();
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1f, owner.method_23321());
        this.method_5808(owner.method_23317(), owner.method_23320() - 0.1f, owner.method_23321(), this.method_36454(), this.method_36455());

        // Lifetime scales with power: power 1.0 gives 35 ticks, and power 0.5 gives 17 because
        // (int) truncates 17.5.
        this.lifeTime = (int) (35.0f * power);
        this.power = power;
    }

    public void setDamage(float damage) {
        // Stores damage already scaled by power. For example, 6 at power 0.5 stores 3. With a
        // constructor that takes no power, power is 0 and the stored damage is 0.
        this.damage = damage * this.power;
    }

    public float getScale(float partialTicks) {
        // Grows in a straight line during the first four ticks: timer 0 with partial 0.5 gives
        // 0.125, and timer 3 with partial 1 reaches 1.0. From timer 4 onward it stays at 1.
        return this.timer > 3 ? 1.0f : (this.timer + partialTicks) * 0.25f;
    }


    private void subTick() {

        // Only rechecked until the check first succeeds.
        if (!this.leftOwner) {
            this.leftOwner = this.method_26961();
        }

        if (!this.field_6002.field_9236) {
            // Only the server writes flag 6, taking its value from method_5851.
            this.method_5729(6, this.method_5851());
        }

        this.method_5670();

    }

    /**
     * Returns false while the root (method_5668) of any filtered entity in the ball's box matches
     * the owner's root. That box is stretched by the motion and grown by 1. Returns true when
     * there is no owner or nothing matches.
     */
    private boolean method_26961() {

        class_1297 owner = this.method_24921();
        if (owner != null) {
            for (class_1297 other : this.field_6002.method_8333(this, this.method_5829().method_18804(this.method_18798()).method_1014(1.0), (candidate) -> !candidate.method_7325() && candidate.method_5863())) {
                if (other.method_5668() == owner.method_5668()) {
                    return false;
                }
            }
        }
        return true;

    }

    public void method_5773() {
        class_1297 owner = this.method_24921();
        // The ball updates on the client always. On the server it updates only when the owner is
        // null or not method_31481, and its block position passes method_22340. Otherwise the else
        // branch discards it.
        if (this.field_6002.field_9236 || (owner == null || !owner.method_31481()) && this.field_6002.method_22340(this.method_24515())) {
            ++this.timer;
            // Expiry is decided only on the server. The ball explodes where it is and is discarded
            // before it moves this tick.
            if (this.timer > this.lifeTime && !this.field_6002.field_9236) {
                this.explode();
                this.method_31472();
                return;
            }
            this.subTick();
            // Casts along the current motion. Any result other than a miss goes to method_7488,
            // whose overrides make the ball explode and remove it on the server.
            class_239 hitresult = class_1675.method_18074(this, (hit) -> this.method_26958(hit));
            if (hitresult.method_17783() != class_239.class_240.field_1333) {
                this.method_7488(hitresult);
            }
            this.method_5852();
            class_243 motion = this.method_18798();
            // The next position comes from the motion before friction is applied, so this tick the
            // ball moves by the full unscaled motion.
            double posX = this.method_23317() + motion.field_1352;
            double posY = this.method_23318() + motion.field_1351;
            double posZ = this.method_23321() + motion.field_1350;
            class_1675.method_7484(this, 0.2f);
            // method_7466 returns 1, so motion is not reduced in open air. When method_5799 holds,
            // friction drops to 0.95 per tick and two field_11247 particles are spawned a quarter
            // of a step behind the ball.
            float friction = this.method_7466();
            if (this.method_5799()) {
                for (int i = 0; i < 2; ++i) {
                    float offset = 0.25f;
                    this.field_6002.method_8406(class_2398.field_11247, posX - motion.field_1352 * offset, posY - motion.field_1351 * offset, posZ - motion.field_1350 * offset, motion.field_1352, motion.field_1351, motion.field_1350);
                }
                friction = 0.95f;
            }
            this.method_18799(motion.method_1021(friction));
            // One trail particle from method_7467 appears 0.15 above the new position every tick.
            this.field_6002.method_8406(this.method_7467(), posX, posY + 0.15f, posZ, 0.0, 0.0, 0.0);
            this.method_5814(posX, posY, posZ);
        } else {
            this.method_31472();
        }
    }

    private void explode() {
        class_1297 owner = this.method_24921();
        // The damage source blames the owner, or the ball itself when there is no owner.
        class_1282 damageSource = class_1282.method_5536(this, owner == null ? this : owner);
        this.explode(damageSource);
    }

    private void explode(class_1282 damageSource) {
        this.explode(this.method_19538(), damageSource);
    }

    private void explode(class_243 point, class_1282 damageSource) {
        this.explode(point, null, damageSource);
    }

    private void explode(class_243 point, @Nullable class_1297 entity, class_1282 damageSource) {
        // The box is 0.2 wide around the point and grows by power*1.5 on each side. At power 1
        // this gives a cube 3.2 blocks across.
        class_238 aabb = new class_238(point.field_1352 - 0.1, point.field_1351 - 0.1, point.field_1350 - 0.1, point.field_1352 + 0.1, point.field_1351 + 0.1, point.field_1350 + 0.1).method_1009(this.power * 1.5f, this.power * 1.5f, this.power * 1.5f);
        List<class_1309> entityList = this.field_6002.method_18467(class_1309.class, aabb);
        for (class_1297 target : entityList) {
            // The directly hit entity is skipped, and so is the owner when it has the Skillful enchantment
            if (target.equals(entity) || target.equals(this.method_24921())
                    && class_1890.method_8203(EnchantmentInit.SKILLFUL, (class_1309) this.method_24921()) > 0) {
                continue;
            }
            // Each target takes half the stored damage. The push is the horizontal part of the
            // unit vector from the point to the target's eye, times 0.25, plus a fixed 0.1 upward.
            target.method_5643(damageSource, this.damage * 0.5f);
            double dx = target.method_23317() - point.field_1352;
            double dy = target.method_23320() - point.field_1351;
            double dz = target.method_23321() - point.field_1350;
            class_243 movVec = new class_243(dx, dy, dz).method_1029();
            target.method_5762(movVec.field_1352 * 0.25, 0.1, movVec.field_1350 * 0.25);
        }
        ((class_3218) this.field_6002).method_14199(class_2398.field_11248, point.field_1352, point.field_1351, point.field_1350, (int) (20.0f * this.power), 0.0, 0.0, 0.0, this.power * 0.125f);
    }

    // Casts the motion vector against the box and returns the point where it enters the box
    private class_243 getHitPosition(class_243 start, class_243 delta, class_238 aabb) {
        // A one-element array lets getMagnitude lower the fraction in place. It starts at 1, so
        // when no face is crossed within delta, the result is start + delta.
        double[] magnitude = new double[]{1.0};
        this.getFromDirection(aabb, start, magnitude, delta.field_1352, delta.field_1351, delta.field_1350);
        return start.method_1031(delta.field_1352 * magnitude[0], delta.field_1351 * magnitude[0], delta.field_1350 * magnitude[0]);
    }

    private void getFromDirection(class_238 aabb, class_243 start, double[] magnitude, double dirX, double dirY, double dirZ) {
        // For each axis it tests only the face the ray could enter through, chosen by the sign of
        // that direction component. Components within 1e-7 of zero are skipped so the code never
        // divides by almost nothing. The other two axes are passed in rotated, as the bounds of
        // that face.
        if (dirX > 1.0E-7) {
            this.getMagnitude(magnitude, dirX, dirY, dirZ, aabb.field_1323, aabb.field_1322, aabb.field_1325, aabb.field_1321, aabb.field_1324, start.field_1352, start.field_1351, start.field_1350);
        } else if (dirX < -1.0E-7) {
            this.getMagnitude(magnitude, dirX, dirY, dirZ, aabb.field_1320, aabb.field_1322, aabb.field_1325, aabb.field_1321, aabb.field_1324, start.field_1352, start.field_1351, start.field_1350);
        }
        if (dirY > 1.0E-7) {
            this.getMagnitude(magnitude, dirY, dirZ, dirX, aabb.field_1322, aabb.field_1321, aabb.field_1324, aabb.field_1323, aabb.field_1320, start.field_1351, start.field_1350, start.field_1352);
        } else if (dirY < -1.0E-7) {
            this.getMagnitude(magnitude, dirY, dirZ, dirX, aabb.field_1325, aabb.field_1321, aabb.field_1324, aabb.field_1323, aabb.field_1320, start.field_1351, start.field_1350, start.field_1352);
        }
        if (dirZ > 1.0E-7) {
            this.getMagnitude(magnitude, dirZ, dirX, dirY, aabb.field_1321, aabb.field_1323, aabb.field_1320, aabb.field_1322, aabb.field_1325, start.field_1350, start.field_1352, start.field_1351);
        } else if (dirZ < -1.0E-7) {
            this.getMagnitude(magnitude, dirZ, dirX, dirY, aabb.field_1324, aabb.field_1323, aabb.field_1320, aabb.field_1322, aabb.field_1325, start.field_1350, start.field_1352, start.field_1351);
        }
    }

    // Keeps the smallest positive fraction at which the ray crosses the given face within its bounds
    private void getMagnitude(double[] magnitude, double dir1, double dir2, double dir3, double pos1, double pos2, double pos3, double pos4, double pos5, double start1, double start2, double start3) {
        // Example: a face at 2, start 0 and direction 4 give t = 0.5. That t is kept only if it
        // lies between 0 and the current best, and both other coordinates at t fall inside the
        // face with a 1e-7 margin.
        double t = (pos1 - start1) / dir1;
        double hitA = start2 + t * dir2;
        double hitB = start3 + t * dir3;
        if (0.0 < t && t < magnitude[0] && pos2 - 1.0E-7 < hitA && hitA < pos3 + 1.0E-7 && pos4 - 1.0E-7 < hitB && hitB < pos5 + 1.0E-7) {
            magnitude[0] = t;
        }
    }

    @Override
    protected void method_7454(class_3966 hitResult) {
        super.method_7454(hitResult);
        if (!this.field_6002.field_9236) {
            class_1297 entity = hitResult.method_17782();
            // The explosion is centred where the motion ray enters the target's box.
            class_243 pos = this.getHitPosition(this.method_19538(), this.method_18798(), entity.method_5829());
            class_1297 owner = this.method_24921();
            class_1282 damageSource;
            if (owner == null) {
                damageSource = class_1282.method_5536(this, this);
            } else {
                damageSource = class_1282.method_5536(this, owner);
                // A living owner has method_6114 called with the entity it hit.
                if (owner instanceof class_1309) {
                    ((class_1309) owner).method_6114(entity);
                }
            }
            // The explosion runs first and is given the target, so the target skips the splash.
            // The target then takes the full damage once.
            this.explode(pos, entity, damageSource);
            if (entity.method_5643(damageSource, this.damage)) {
                // Pushes only if method_5643 accepted the damage. The push is the horizontal
                // motion direction, normalized, times 0.15.
                class_243 vec3 = this.method_18798().method_18805(1.0, 0.0, 1.0).method_1029();
                entity.method_5762(vec3.field_1352 * 0.15, 0.0, vec3.field_1350 * 0.15);
            }
        }

    }

    public boolean method_5640(double distanceSqr) {
        // The range is method_995 of the box times 10, set to 1 if NaN, then times 64. It is
        // compared squared, matching distanceSqr. For example, a value of 0.25 gives a range of
        // 160.
        double range = this.method_5829().method_995() * 10.0;
        if (Double.isNaN(range)) {
            range = 1.0;
        }
        range *= 64.0;
        return distanceSqr < range * range;
    }

    protected class_2394 method_7467() {
        return class_2398.field_11215;
    }

    protected float method_7466() {
        return 1.0f;
    }

    @Override
    protected void method_24920(class_3965 hitResult) {
        super.method_24920(hitResult);
        if (!this.field_6002.field_9236) {
            class_1297 owner = this.method_24921();
            class_1282 damageSource = class_1282.method_5536(this, owner == null ? this : owner);
            this.explode(hitResult.method_17784(), damageSource);
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (!this.field_6002.field_9236) {
            // Runs after super has sent the hit to the handlers above, so the server removes the
            // ball after any hit.
            this.method_31472();
        }
    }

    protected boolean method_7468() {
        return false;
    }

    public float method_5718() {
        return 1.0f;
    }

    public boolean method_5863() {
        return false;
    }

    @Override
    public boolean method_5643(class_1282 source, float damage) {
        // Rejects every damage source and changes nothing.
        return false;
    }

    public class_2596<?> method_18002() {
        class_1297 owner = this.method_24921();
        int ownerId = owner == null ? 0 : owner.method_5628();
        // Sends the owner's network id, or 0 when there is none, with a zero velocity vector.
        return new class_2604(this.method_5628(), this.method_5667(), this.method_23317(), this.method_23318(), this.method_23321(), this.method_36455(), this.method_36454(), this.method_5864(), ownerId, new class_243(0.0, 0.0, 0.0), 0.0);
    }

    protected void method_5693() {
    }

    public void method_5652(class_2487 nbt) {
        // After super's data, the owner UUID, LeftOwner, timer, lifeTime, damage and power are
        // written.
        super.method_5652(nbt);
        if (this.ownerUuid != null) {
            nbt.method_25927("Owner", this.ownerUuid);
        }

        if (this.leftOwner) {
            nbt.method_10556("LeftOwner", true);
        }
        nbt.method_10569("Timer", this.timer);
        nbt.method_10569("LifeTime", this.lifeTime);
        nbt.method_10548("Damage", this.damage);
        nbt.method_10548("Power", this.power);
    }

    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_25928("Owner")) {
            this.ownerUuid = nbt.method_25926("Owner");
        }

        // A missing key reads as false.
        this.leftOwner = nbt.method_10577("LeftOwner");
        this.timer = nbt.method_10550("Timer");
        this.lifeTime = nbt.method_10550("LifeTime");
        this.damage = nbt.method_10583("Damage");
        this.power = nbt.method_10583("Power");
    }
}
