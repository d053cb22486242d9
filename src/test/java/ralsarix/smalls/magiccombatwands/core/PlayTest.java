/*
 * Plays the wands end to end in a server world: each test puts ammo in the player's inventory,
 * places armor stands as targets, fires with fire() and ticks until the ball is removed, then
 * checks health, motion, particles, ammo counts or saved data. setUp gives every test a fresh
 * class_3218 with seed 7 and a player at (0, 64, 0) with yaw and pitch 0, which fires along +z, so
 * targets at x 0 and positive z lie in the ball's path. Expected health values assume 20 at the
 * start.
 */
package ralsarix.smalls.magiccombatwands.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2604;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import ralsarix.smalls.magiccombatwands.core.entities.MagicBall;
import standin.Loader;

// Each play draws a registered wand for some ticks, releases it and ticks the world.
class PlayTest {
    class_3218 world;
    class_1657 player;

    @BeforeAll
    static void start() throws Exception {
        Loader.start();
    }

    @BeforeEach
    void setUp() {
        world = new class_3218(7);
        player = new class_1657(world);
        player.method_5808(0, 64, 0, 0, 0);
        world.method_8649(player);
    }

    /**
     * Puts the enchantment straight into the stack's map, with no check that the item accepts it.
     */
    static class_1799 enchanted(class_1792 item, class_1887 enchantment, int level) {
        class_1799 stack = new class_1799(item);
        stack.enchantments.put(enchantment, level);
        return stack;
    }

    /**
     * Returns the same instance it adds to the main inventory, so a test can read its count after
     * the wand uses it up.
     */
    class_1799 ammo(class_1792 item, int count) {
        class_1799 stack = new class_1799(item, count);
        player.method_31548().main.add(stack);
        return stack;
    }

    class_1309 living(double x, double z) {
        class_1309 entity = class_1299.ARMOR_STAND.create(world);
        entity.method_5808(x, 64, z, 0, 0);
        world.method_8649(entity);
        return entity;
    }

    /**
     * Equips the wand in slot field_6173, uses it with hand field_5808 and returns only the result
     * kind of the class_1271.
     */
    class_1271.Result draw(class_1799 wand) {
        player.equipStack(class_1304.field_6173, wand);
        return wand.method_7909().method_7836(world, player, class_1268.field_5808).result();
    }

    /**
     * Draws, lets drawTicks world ticks pass, then releases with stopUsingItem. Returns the last
     * MagicBall in the world's entity list, taken to be the one just fired, or null only when the
     * list holds no MagicBall at all.
     */
    MagicBall fire(class_1799 wand, int drawTicks) {
        draw(wand);
        for (int i = 0; i < drawTicks; i++) {
            world.tick();
        }
        player.stopUsingItem();
        List<MagicBall> balls = world.entities.stream().filter(MagicBall.class::isInstance).map(MagicBall.class::cast).toList();
        return balls.isEmpty() ? null : balls.get(balls.size() - 1);
    }

    /**
     * Ticks at most 40 times, stopping as soon as the ball is removed; a ball lasts 35 ticks in
     * flight, so reaching the limit means it never went away and the assertion fails.
     */
    void tickUntilGone(MagicBall ball) {
        for (int i = 0; i < 40 && !ball.method_31481(); i++) {
            world.tick();
        }
        assertTrue(ball.method_31481());
    }

    @Test
    void drawingNeedsAmmoUnlessCreative() {
        class_1799 wand = new class_1799(ItemInit.IRON_WAND);
        // With no ammo in the inventory the draw fails and no use starts.
        assertEquals(class_1271.Result.FAIL, draw(wand));
        assertFalse(player.method_6115());
        ammo(class_1802.field_8601, 1);
        assertEquals(class_1271.Result.CONSUME, draw(wand));
        assertSame(wand, player.method_6030());
        // A new player with an empty inventory that is never added to the world; only the
        // method_31549().field_7477 flag lets its draw succeed.
        player = new class_1657(world);
        player.method_31549().field_7477 = true;
        assertEquals(class_1271.Result.CONSUME, draw(wand));
        assertTrue(player.method_6115());
    }

    @Test
    void firingSpawnsAnOwnedBallThatHitsForWandAndPowerDamage() {
        class_1799 wand = enchanted(ItemInit.IRON_WAND, class_1893.field_9103, 1);
        class_1799 gunpowder = ammo(class_1802.field_8054, 3);
        class_1309 target = living(0, 3);
        MagicBall ball = fire(wand, 10);
        assertSame(player, ball.method_24921());
        // Ten draw ticks reach full power, as RulesTest's getPowerForTime(10) gives 1, for a speed
        // near 0.75, nearly all along +z.
        assertEquals(0.75, ball.method_18798().length(), 0.05);
        assertTrue(ball.method_18798().field_1350 > 0.7);
        // One shot costs one point of wand durability, one item of ammo and one use statistic, and
        // its first sound is field_14545.
        assertEquals(1, wand.damage);
        assertEquals(2, gunpowder.count);
        assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(ItemInit.IRON_WAND)));
        assertSame(class_3417.field_14545, world.sounds.get(0).sound());
        tickUntilGone(ball);
        // 20 - (7 + 2) * 0.75 = 20 - 6.75 = 13.25; a plain iron wand shot with field_8601 ammo
        // takes 7 in the other tests.
        assertEquals(20 - (7 + 2) * 0.75F, target.health, 1.0E-4);
    }

    @Test
    void ballFliesLeavingATrailAndExplodesAtTheEndOfItsLifetime() {
        ammo(class_1802.field_8601, 1);
        MagicBall ball = fire(new class_1799(ItemInit.IRON_WAND), 10);
        class_243 start = ball.method_19538();
        class_243 motion = ball.method_18798();
        world.tick();
        // In its first tick the ball moves by its whole velocity before any drag shows, so z grows
        // by exactly motion z.
        assertEquals(start.field_1350 + motion.field_1350, ball.method_23321(), 1.0E-9);
        // Each tick leaves a field_11215 particle 0.15 above the ball's current y.
        class_1937.Particle trail = world.particles.get(world.particles.size() - 1);
        assertSame(class_2398.field_11215, trail.type());
        assertEquals(ball.method_23318() + 0.15, trail.y(), 1.0E-6);
        // With the tick above this makes 35 ticks in flight with the ball still there; the next
        // tick removes it with a burst of 20 field_11248 particles.
        for (int i = 1; i < 35; i++) {
            world.tick();
        }
        assertFalse(ball.method_31481());
        world.tick();
        assertTrue(ball.method_31481());
        class_1937.Particle explosion = world.particles.get(world.particles.size() - 1);
        assertSame(class_2398.field_11248, explosion.type());
        assertEquals(20, explosion.count());
    }

    @Test
    void ballSlowsInWaterWithBubbles() {
        // Water cells at y 65 from z -1 to 9 cover the ball's path; method_5670 counts an entity
        // as in water only when its floored block position is in world.water.
        for (int z = -1; z < 10; z++) {
            world.water.add(new class_2338(0, 65, z));
        }
        ammo(class_1802.field_8601, 1);
        MagicBall ball = fire(new class_1799(ItemInit.IRON_WAND), 10);
        double z0 = ball.method_23321();
        world.tick();
        double z1 = ball.method_23321();
        world.tick();
        // In water each step is 0.95 of the one before, so the velocity shrinks by 5% per tick.
        assertEquals(0.95F * (z1 - z0), ball.method_23321() - z1, 1.0E-9);
        assertEquals(4, world.particles.stream().filter(particle -> particle.type() == class_2398.field_11247).count());
    }

    @Test
    void hitTargetTakesFullDamageAndBystanderHalf() {
        ammo(class_1802.field_8601, 1);
        class_1309 target = living(0, 3);
        // Stands 1.2 to the side of the target, off the ball's line but inside the splash.
        class_1309 bystander = living(1.2, 3);
        MagicBall ball = fire(new class_1799(ItemInit.IRON_WAND), 10);
        tickUntilGone(ball);
        // Direct hit 20 - 7 = 13; splash 20 - 3.5 = 16.5, half the hit. The splash lifts the
        // bystander by exactly 0.1 and pushes it toward +x, away from the blast, while the target
        // is pushed on along +z.
        assertEquals(13.0F, target.health, 1.0E-4);
        assertTrue(target.method_18798().field_1350 > 0.1);
        assertEquals(16.5F, bystander.health, 1.0E-4);
        assertEquals(0.1, bystander.method_18798().field_1351, 1.0E-9);
        assertTrue(bystander.method_18798().field_1352 > 0);
    }

    @Test
    void skillfulArmourSparesTheOwnerFromTheSplash() {
        ammo(class_1802.field_8601, 2);
        // A target only 1.2 ahead puts the player inside the splash: 20 - 3.5 = 16.5.
        living(0, 1.2);
        tickUntilGone(fire(new class_1799(ItemInit.IRON_WAND), 10));
        assertEquals(16.5F, player.health, 1.0E-4);
        // Health is not reset, so an unchanged 16.5 after the second shot means the SKILLFUL
        // chestplate in slot field_6174 removed the whole splash.
        player.equipStack(class_1304.field_6174, enchanted(new class_1738(class_1304.field_6174, new class_1792.class_1793()), EnchantmentInit.SKILLFUL, 1));
        tickUntilGone(fire(new class_1799(ItemInit.IRON_WAND), 10));
        assertEquals(16.5F, player.health, 1.0E-4);
    }

    @Test
    void blockInThePathExplodesTheBallAtItsFace() {
        // A solid block at (0, 65, 3) stands in the path; the single explosion must come at z 3.0,
        // the face the ball meets flying +z, neither inside nor beyond the block.
        world.solidBlocks.add(new class_2338(0, 65, 3));
        ammo(class_1802.field_8601, 1);
        tickUntilGone(fire(new class_1799(ItemInit.IRON_WAND), 10));
        assertEquals(List.of(3.0), world.particles.stream().filter(particle -> particle.type() == class_2398.field_11248).map(class_1937.Particle::z).toList());
    }

    @Test
    void ballDataSpawnPacketSavingAndImmunity() {
        ammo(class_1802.field_8601, 1);
        MagicBall ball = fire(new class_1799(ItemInit.IRON_WAND), 10);
        // The spawn packet carries the ball's id and, as its entity data, the owner's id.
        class_2604 packet = (class_2604) ball.method_18002();
        assertEquals(List.of(ball.method_5628(), player.method_5628()), List.of(packet.id(), packet.entityData()));
        assertSame(EntityInit.MAGIC_BALL, packet.entityType());
        class_2487 fresh = new class_2487();
        ball.method_5652(fresh);
        // Right after firing LeftOwner is false; three ticks later it is true and survives a write
        // by method_5652 and a read by method_5749.
        assertFalse(fresh.method_10577("LeftOwner"));
        for (int i = 0; i < 3; i++) {
            world.tick();
        }
        class_2487 saved = new class_2487();
        ball.method_5652(saved);
        MagicBall loaded = EntityInit.MAGIC_BALL.create(world);
        loaded.method_5749(saved);
        class_2487 resaved = new class_2487();
        loaded.method_5652(resaved);
        assertEquals(player.method_5667(), resaved.method_25926("Owner"));
        assertTrue(resaved.method_10577("LeftOwner"));
        // method_5640 accepts a squared distance of 191 * 191 and refuses 193 * 193, so the cutoff
        // lies between those distances.
        assertTrue(ball.method_5640(191 * 191));
        assertFalse(ball.method_5640(193 * 193));
        // 100 damage from class_1282.GENERIC is refused and leaves the ball in place.
        assertFalse(ball.method_5643(class_1282.GENERIC, 100));
        assertFalse(ball.method_31481());
        // The first ball is removed so that only the loaded copy, placed at its position with its
        // velocity, can reach the target 2 blocks ahead; 13 health shows the copy hits for the
        // full 7 with the restored owner.
        ball.method_31472();
        loaded.method_5808(ball.method_23317(), ball.method_23318(), ball.method_23321(), 0, 0);
        loaded.method_18799(ball.method_18798());
        world.method_8649(loaded);
        class_1309 target = living(0, ball.method_23321() + 2);
        assertSame(player, loaded.method_24921());
        tickUntilGone(loaded);
        assertEquals(13.0F, target.health, 1.0E-4);
    }

    @Test
    void shortDrawFiresNothingAndKeepsTheAmmo() {
        class_1799 glowstone = ammo(class_1802.field_8601, 1);
        // One draw tick is too short to fire: the fresh world from setUp holds no ball, so fire()
        // gives null, and the ammo stays.
        assertNull(fire(new class_1799(ItemInit.IRON_WAND), 1));
        assertEquals(1, glowstone.count);
    }

    @Test
    void magicWindAndRedstoneRaiseSpeedAndRedstoneLowersDamage() {
        ammo(class_1802.field_8725, 1);
        class_1309 target = living(0, 6);
        MagicBall ball = fire(enchanted(ItemInit.IRON_WAND, EnchantmentInit.MAGIC_WIND, 2), 10);
        // MAGIC_WIND level 2 with field_8725 ammo raises speed to about 2.2 from 0.75, while the
        // hit drops to 7 * 0.9 = 6.3, leaving 13.7.
        assertEquals(2.2, ball.method_18798().length(), 0.12);
        tickUntilGone(ball);
        assertEquals(20 - 7 * 0.9F, target.health, 1.0E-4);
    }

    @Test
    void concentrationNarrowsTheSpread() {
        // Enough for 20 shots at level 0 and 20 at level 2.
        ammo(class_1802.field_8601, 40);
        // Indexed by level; only slots 0 and 2 are filled.
        double[] widest = new double[3];
        for (int level = 0; level <= 2; level += 2) {
            for (int shot = 0; shot < 20; shot++) {
                class_243 motion = fire(enchanted(ItemInit.IRON_WAND, EnchantmentInit.CONCENTRATION, level), 10).method_18798();
                // Keeps the largest x or y component, the spread away from the +z aim.
                widest[level] = Math.max(widest[level], Math.max(Math.abs(motion.field_1352), Math.abs(motion.field_1351)));
            }
        }
        // Every level-2 shot stays within half of 0.0172275, while at least one of the 20 plain
        // shots goes past it.
        assertTrue(widest[2] <= 0.0172275 * 0.5);
        assertTrue(widest[0] > 0.0172275 * 0.5);
    }

    @Test
    void ammoIsKeptInCreativeAndSometimesByThrifty() {
        class_1799 glowstone = ammo(class_1802.field_8601, 10);
        for (int shot = 0; shot < 10; shot++) {
            fire(enchanted(ItemInit.IRON_WAND, EnchantmentInit.THRIFTY, 1), 10);
        }
        // THRIFTY keeps the ammo on some shots, so after 10 shots from 10 items at least one item
        // was spent and at least one kept.
        assertTrue(glowstone.count > 0 && glowstone.count < 10);
        player.method_31549().field_7477 = true;
        int before = glowstone.count;
        // With method_31549().field_7477 set, a plain wand shot leaves the count unchanged.
        fire(new class_1799(ItemInit.IRON_WAND), 10);
        assertEquals(before, glowstone.count);
    }

    @Test
    void magicProtectionReducesTheBallsDamage() {
        ammo(class_1802.field_8601, 1);
        class_1309 target = living(0, 3);
        target.equipStack(class_1304.field_6174, enchanted(new class_1738(class_1304.field_6174, new class_1792.class_1793()), EnchantmentInit.MAGIC_PROTECTION, 4));
        tickUntilGone(fire(new class_1799(ItemInit.IRON_WAND), 10));
        // MAGIC_PROTECTION level 4 cuts the 7 hit by 8/25, which fits 2 points per level as in
        // RulesTest's 6 at level 3: 7 * 0.68 = 4.76, leaving 15.24.
        assertEquals(20 - 7 * (1 - 8 / 25.0F), target.health, 1.0E-4);
    }
}
