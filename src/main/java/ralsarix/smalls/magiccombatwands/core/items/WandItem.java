package ralsarix.smalls.magiccombatwands.core.items;

import ralsarix.smalls.magiccombatwands.core.entities.MagicBall;
import ralsarix.smalls.magiccombatwands.core.init.EnchantmentInit;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.ArrowDamageEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.LootBonusEnchantment;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.NotNull;

public class WandItem extends ProjectileWeaponItem implements Vanishable {

    private final float attackDamage;
    private final Tier tier;
    private final static Set<Item> ammoTypes = new HashSet<>() {{
        add(Items.f_42403_);
        add(Items.f_42525_);
        add(Items.f_42451_);
    }};

    public static final Predicate<ItemStack> MAGIC_AMMO = (item) -> ammoTypes.contains(item.m_41720_());

    public WandItem(Tier tier, float attackDamage, Properties properties){
        // Truncated half of the tier's m_6609_, so 251 gives 125.
        super(properties.m_41499_((int)(tier.m_6609_() * 0.5F)));
        this.tier = tier;
        this.attackDamage = attackDamage;
    }

    public Tier getTier(){
        return this.tier;
    }

    public int m_6473_(){
        return this.tier.m_6601_();
    }

    @Override
    public boolean m_6832_(@NotNull ItemStack stack, @NotNull ItemStack material){
        return this.tier.m_6282_().test(material) || super.m_6832_(stack, material);
    }

    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand hand) {

        ItemStack itemstack = player.m_21120_(hand);
        boolean flag = !player.m_6298_(itemstack).m_41619_();

        InteractionResultHolder<ItemStack> ret = ForgeEventFactory.onArrowNock(itemstack, level, player, hand, flag);
        if (ret != null) return ret;

        // Creative players can start using the wand with no ammo.
        if (!player.m_150110_().f_35937_ && !flag) {
            return InteractionResultHolder.m_19100_(itemstack);
        } else {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(itemstack);
        }
    }

    public float getDamage(){
        return this.attackDamage;
    }

    public float getDamageWithEnchantment(int power){
        return this.attackDamage + power * 2F;
    }

    public @NotNull Predicate<ItemStack> m_6437_() {
        return MAGIC_AMMO;
    }

    public static float getPowerForTime(int forTime) {
        // Scales use time to a 0..1 power: 10 ticks gives (1 + 2) / 3 = 1, 5 ticks gives (0.25 +
        // 1) / 3 ≈ 0.42, and anything beyond 10 is capped at 1.
        float f = forTime / 10F;
        f = (f * f + f * 2.0F) / 3.0F;
        if (f > 1.0F) {
            f = 1.0F;
        }

        return f;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return super.canApplyAtEnchantingTable(stack, enchantment) || enchantment instanceof ArrowDamageEnchantment ||
                enchantment instanceof LootBonusEnchantment && enchantment.f_44672_.equals(EnchantmentCategory.WEAPON);
    }

    public static boolean ShouldKeepDust(int lvl, RandomSource random){
        // Any level above 0 gives the same single coin flip, so higher levels add nothing.
        return lvl > 0 && random.m_188499_();
    }

    public void m_5551_(@NotNull ItemStack itemIn, @NotNull Level levelIn, @NotNull LivingEntity entityIn, int time) {
        if (entityIn instanceof Player player) {
            ItemStack ammoItem = player.m_6298_(itemIn);
            float ammoPower = 1.0F;
            float ammoSpeed = 1.0F;
            // Any other ammo keeps index 0 with full power and speed.
            int ammoIndex = 0;
            if (ammoItem.m_150930_(Items.f_42403_)) {
                ammoPower = 0.75F;
                ammoSpeed = 0.75F;
                ammoIndex = 1;
            } else if (ammoItem.m_150930_(Items.f_42451_)) {
                ammoPower = 0.9F;
                ammoSpeed = 1.1F;
                ammoIndex = 2;
            }

            boolean inCreative = player.m_150110_().f_35937_;
            int timeToFullPower = this.m_8105_(itemIn) - time;
            timeToFullPower = ForgeEventFactory.onArrowLoose(itemIn, levelIn, player, timeToFullPower, !ammoItem.m_41619_() || inCreative);

            // A negative value from the loose event cancels the shot entirely.
            if (timeToFullPower < 0) return;
            if (!ammoItem.m_41619_() || inCreative) {

                float power = getPowerForTime(timeToFullPower);
                // One tick of use gives (0.01 + 0.2) / 3 ≈ 0.07, so nothing is fired; two ticks
                // gives ≈ 0.15 and does fire.
                if (!((double)power < 0.1D)) {

                    // Only the server spawns the projectile and damages the wand; the sound and
                    // the ammo use run on both sides.
                    if (!levelIn.f_46443_) {
                        // The MAGIC_WIND level is capped at 2, so the most it does is 1 + 0.5 * 2
                        // = 2.0, which becomes 2.2 with the 1.1 ammo.
                        float speed = (1.0F + 0.5F * Math.min(EnchantmentHelper.getTagEnchantmentLevel(EnchantmentInit.MAGIC_WIND.get(), itemIn), 2)) * ammoSpeed;

                        // The CONCENTRATION level is capped at 2: level 0 gives 2, level 1 gives
                        // 1.25, and level 2 or more gives 0.5.
                        float accuracy = (2 - Math.min(2, EnchantmentHelper.getTagEnchantmentLevel(EnchantmentInit.CONCENTRATION.get(), itemIn)) * 0.75F);

                        MagicBall magicBall = MagicBall.by_index(levelIn, entityIn, power, ammoIndex);

                        magicBall.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, speed, accuracy);

                        int powerEnchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44988_, itemIn);
                        // This is the same formula as getDamageWithEnchantment, scaled by the
                        // ammo: damage 4 at level 2 with 0.75 ammo gives (4 + 4) * 0.75 = 6.
                        magicBall.setDamage((this.attackDamage + (float)powerEnchantmentLevel * 2) * ammoPower);
                        itemIn.m_41622_(1, player, (p_40665_) -> p_40665_.m_21190_(player.m_7655_()));

                        levelIn.m_7967_(magicBall);
                    }
                    levelIn.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12049_, SoundSource.PLAYERS, 0.25F, 1.0F / (levelIn.m_213780_().m_188501_() * 0.4F + 1.2F) + power * 0.5F);

                    if (!inCreative && !ShouldKeepDust(EnchantmentHelper.getTagEnchantmentLevel(EnchantmentInit.THRIFTY.get(), itemIn), player.m_217043_())){
                        ammoItem.m_41774_(1);
                        // Once the last piece is used, the emptied stack is passed to m_36057_.
                        if (ammoItem.m_41619_()) {
                            player.m_150109_().m_36057_(ammoItem);
                        }
                    }
                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                }
            }
        }

    }

    public @NotNull UseAnim m_6164_(@NotNull ItemStack stack) {
        return UseAnim.NONE;
    }

    public int m_8105_(@NotNull ItemStack stack) {
        return 72000;
    }

    public int m_6615_() {
        return 15;
    }
}
