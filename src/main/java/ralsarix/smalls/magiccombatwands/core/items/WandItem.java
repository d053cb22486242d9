/*
 * Defines a wand that fires MagicBall projectiles and accepts the three items in ammoTypes as
 * ammo. method_7836 starts use only when ammo is found or the player's field_7477 flag is set.
 * method_7840 then turns the elapsed use time into a power value, and a shot is made only if that
 * power is at least 0.1. When field_9236 is false, the shot spawns a MagicBall whose speed, spread
 * and damage come from enchantment levels and the ammo item. The shot then consumes one ammo
 * unless the THRIFTY roll keeps it.
 */
package ralsarix.smalls.magiccombatwands.core.items;

import ralsarix.smalls.magiccombatwands.core.entities.MagicBall;
import ralsarix.smalls.magiccombatwands.core.EnchantmentInit;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5819;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1811;
import net.minecraft.class_1832;
import net.minecraft.class_1839;
import net.minecraft.class_5150;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;

import org.jetbrains.annotations.NotNull;

public class WandItem extends class_1811 implements class_5150 {

    private final float attackDamage;
    private final class_1832 tier;
    /**
     * The set is read-only after class setup, and MAGIC_AMMO reads from it.
     */
    private final static Set<class_1792> ammoTypes = new HashSet<>() {{
        add(class_1802.field_8054);
        add(class_1802.field_8601);
        add(class_1802.field_8725);
    }};

    public static final Predicate<class_1799> MAGIC_AMMO = (stack) -> ammoTypes.contains(stack.method_7909());

    public WandItem(class_1832 tier, float attackDamage, class_1793 properties){
        // Truncated half of the tier's method_8025, so 251 gives 125.
        super(properties.method_7898((int)(tier.method_8025() * 0.5F)));
        this.tier = tier;
        this.attackDamage = attackDamage;
    }

    public class_1832 getTier(){
        return this.tier;
    }

    public int method_7837(){
        return this.tier.method_8026();
    }

    @Override
    public boolean method_7878(@NotNull class_1799 stack, @NotNull class_1799 material){
        // The tier's method_8023 ingredient is tested first, and the superclass rule is only a
        // fallback.
        return this.tier.method_8023().test(material) || super.method_7878(stack, material);
    }

    public @NotNull class_1271<class_1799> method_7836(@NotNull class_1937 level, class_1657 player, @NotNull class_1268 hand) {

        class_1799 itemstack = player.method_5998(hand);
        boolean hasAmmo = !player.method_18808(itemstack).method_7960();

        // With no ammo and field_7477 false, method_22431 is returned without calling method_6019,
        // so method_7840 never runs for this attempt.
        if (!player.method_31549().field_7477 && !hasAmmo) {
            return class_1271.method_22431(itemstack);
        } else {
            player.method_6019(hand);
            return class_1271.method_22428(itemstack);
        }
    }

    public float getDamage(){
        return this.attackDamage;
    }

    public float getDamageWithEnchantment(int power){
        // Applies the same +2 per level as the damage set in method_7840, but without the ammo
        // multiplier; attackDamage 4 at level 3 gives 10.
        return this.attackDamage + power * 2F;
    }

    public @NotNull Predicate<class_1799> method_19268() {
        return MAGIC_AMMO;
    }

    public static float getPowerForTime(int forTime) {
        float f = forTime / 10F;
        // Eases the ratio and caps it at 1: forTime 5 gives 0.5, then (0.25 + 1) / 3 ≈ 0.417, and
        // 10 or more gives 1. drawTime 1 gives only 0.07, so it fails the 0.1 check.
        f = (f * f + f * 2.0F) / 3.0F;
        if (f > 1.0F) {
            f = 1.0F;
        }

        return f;
    }

    public static boolean shouldKeepDust(int lvl, class_5819 random){
        // THRIFTY level 0 never keeps the ammo, whatever the random value is.
        return lvl > 0 && random.method_43056();
    }

    public void method_7840(@NotNull class_1799 itemIn, @NotNull class_1937 levelIn, @NotNull class_1309 entityIn, int time) {
        if (entityIn instanceof class_1657 player) {
            class_1799 ammoItem = player.method_18808(itemIn);
            float ammoPower = 1.0F;
            float ammoSpeed = 1.0F;
            // Any other ammo keeps full power and speed.
            if (ammoItem.method_31574(class_1802.field_8054)) {
                ammoPower = 0.75F;
                ammoSpeed = 0.75F;
            } else if (ammoItem.method_31574(class_1802.field_8725)) {
                ammoPower = 0.9F;
                ammoSpeed = 1.1F;
            }

            boolean inCreative = player.method_31549().field_7477;
            // method_7881 returns 72000, so a remaining time of 71995 gives drawTime 5.
            int drawTime = this.method_7881(itemIn) - time;

            // In creative the stack may be empty; it then matches neither item, keeps 1.0 power
            // and speed, and is never shrunk.
            if (!ammoItem.method_7960() || inCreative) {

                float power = getPowerForTime(drawTime);
                if (!(power < 0.1D)) {

                    if (!levelIn.field_9236) {
                        // MAGIC_WIND is capped at level 2, giving 1, 1.5 or 2; at level 2 with
                        // field_8725 ammo the speed is 2 × 1.1 = 2.2.
                        float speed = (1.0F + 0.5F * Math.min(class_1890.method_8225(EnchantmentInit.MAGIC_WIND, itemIn), 2)) * ammoSpeed;

                        // Only the capped level is multiplied by 0.75, so levels 0, 1 and 2 give
                        // 2, 1.25 and 0.5.
                        float accuracy = (2 - Math.min(2, class_1890.method_8225(EnchantmentInit.CONCENTRATION, itemIn)) * 0.75F);

                        MagicBall magicBall = new MagicBall(levelIn, entityIn, power);

                        magicBall.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, speed, accuracy);

                        int powerEnchantmentLevel = class_1890.method_8225(class_1893.field_9103, itemIn);
                        // attackDamage 4 with power level 3 and field_8054 ammo gives (4 + 6) ×
                        // 0.75 = 7.5.
                        magicBall.setDamage((this.attackDamage + powerEnchantmentLevel * 2) * ammoPower);
                        itemIn.method_7956(1, player, (user) -> user.method_20236(player.method_6058()));

                        levelIn.method_8649(magicBall);
                    }
                    // Pitch rises with power and also varies with a random value. Like the code
                    // below it, this step runs even when field_9236 is true.
                    levelIn.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14545, class_3419.field_15248, 0.25F, 1.0F / (levelIn.method_8409().method_43057() * 0.4F + 1.2F) + power * 0.5F);

                    if (!inCreative && !shouldKeepDust(class_1890.method_8225(EnchantmentInit.THRIFTY, itemIn), player.method_6051())){
                        ammoItem.method_7934(1);
                        // Once the last piece is used, the emptied stack is passed to method_7378.
                        if (ammoItem.method_7960()) {
                            player.method_31548().method_7378(ammoItem);
                        }
                    }
                    // The statistic is counted once for each shot that passes the power check,
                    // including shots in creative.
                    player.method_7259(class_3468.field_15372.method_14956(this));
                }
            }
        }

    }

    public @NotNull class_1839 method_7853(@NotNull class_1799 stack) {
        return class_1839.field_8952;
    }

    public int method_7881(@NotNull class_1799 stack) {
        return 72000;
    }

    public int method_24792() {
        return 15;
    }
}
