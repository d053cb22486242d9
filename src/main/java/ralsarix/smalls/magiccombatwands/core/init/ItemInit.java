/*
 * Registers the wand items and the mod's creative tab, attaches "pull" and "pulling" model
 * properties to every registered item, and adds extra lines to item tooltips. Both
 * setupItemProperties and onItemTooltip read from ITEMS or its entries, so they depend on
 * registration having completed. onItemTooltip chooses a wand branch or an ammo branch, finds an
 * insertion point with getIndex, and splices new lines into the event's tooltip list. The fixed
 * AMMO_STATS table supplies the ammo lines, and its keys also decide which items count as ammo.
 */
package ralsarix.smalls.magiccombatwands.core.init;

import ralsarix.smalls.magiccombatwands.MagicWand;
import ralsarix.smalls.magiccombatwands.core.items.WandItem;

import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    /**
     * A fixed table mapping three items to two prebuilt lines each: index 0 is the damage
     * percentage and index 1 the speed percentage, and handleAmmoToolTip reads them by position.
     * Values below 100 are RED, values above 100 are GREEN and 100 is WHITE; for example, the last
     * entry shows 90 in red, then 110 in green. Map.of makes the table immutable and throws at
     * class load if a key is duplicated.
     */
    private static final Map<Item, Component[]> AMMO_STATS = Map.of(
            Items.f_42525_, new Component[]{
                    Component.m_237113_("  100").m_130940_(ChatFormatting.WHITE).m_7220_(Component.m_237113_("% ").m_130940_(ChatFormatting.WHITE)).m_7220_(Component.m_237115_("magiccombatwands.itemtooltip.ammo.damage").m_130940_(ChatFormatting.DARK_AQUA)),
                    Component.m_237113_("  100").m_130940_(ChatFormatting.WHITE).m_7220_(Component.m_237113_("% ").m_130940_(ChatFormatting.WHITE)).m_7220_(Component.m_237115_("magiccombatwands.itemtooltip.ammo.speed").m_130940_(ChatFormatting.DARK_AQUA))},
            Items.f_42403_, new Component[]{
                    Component.m_237113_("  75").m_130940_(ChatFormatting.RED).m_7220_(Component.m_237113_("% ").m_130940_(ChatFormatting.WHITE)).m_7220_(Component.m_237115_("magiccombatwands.itemtooltip.ammo.damage").m_130940_(ChatFormatting.DARK_AQUA)),
                    Component.m_237113_("  75").m_130940_(ChatFormatting.RED).m_7220_(Component.m_237113_("% ").m_130940_(ChatFormatting.WHITE)).m_7220_(Component.m_237115_("magiccombatwands.itemtooltip.ammo.speed").m_130940_(ChatFormatting.DARK_AQUA))},
            Items.f_42451_, new Component[]{
                    Component.m_237113_("  90").m_130940_(ChatFormatting.RED).m_7220_(Component.m_237113_("% ").m_130940_(ChatFormatting.WHITE)).m_7220_(Component.m_237115_("magiccombatwands.itemtooltip.ammo.damage").m_130940_(ChatFormatting.DARK_AQUA)),
                    Component.m_237113_("  110").m_130940_(ChatFormatting.GREEN).m_7220_(Component.m_237113_("% ").m_130940_(ChatFormatting.WHITE)).m_7220_(Component.m_237115_("magiccombatwands.itemtooltip.ammo.speed").m_130940_(ChatFormatting.DARK_AQUA))}
    );

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MagicWand.modid);

    /**
     * The float argument differs per tier and goes straight into WandItem; GOLD_WAND (10.0) equals
     * NETHERITE_WAND and is higher than DIAMOND_WAND (9.0).
     */
    public static RegistryObject<Item> WOODEN_WAND = ITEMS.register("wooden_wand", () -> new WandItem(Tiers.WOOD, 4.0F, new Item.Properties()));
    public static RegistryObject<Item> STONE_WAND = ITEMS.register("stone_wand", () -> new WandItem(Tiers.STONE, 5.5F, new Item.Properties()));
    public static RegistryObject<Item> IRON_WAND = ITEMS.register("iron_wand", () -> new WandItem(Tiers.IRON, 7.0F, new Item.Properties()));
    public static RegistryObject<Item> GOLD_WAND = ITEMS.register("golden_wand", () -> new WandItem(Tiers.GOLD, 10.0F, new Item.Properties()));
    public static RegistryObject<Item> DIAMOND_WAND = ITEMS.register("diamond_wand", () -> new WandItem(Tiers.DIAMOND, 9.0F, new Item.Properties()));
    public static RegistryObject<Item> NETHERITE_WAND = ITEMS.register("netherite_wand", () -> new WandItem(Tiers.NETHERITE, 10.0F, new Item.Properties()));

    public static final DeferredRegister<CreativeModeTab> TAB_REGISTER = DeferredRegister.create(Registries.f_279569_, MagicWand.modid);

    /**
     * The mod id serves both as the tab's registry name and as the suffix of its translation key.
     * The icon supplier calls DIAMOND_WAND.get(), so it must not run before the items exist.
     */
    public static final RegistryObject<CreativeModeTab> WAND_TAB = TAB_REGISTER.register(MagicWand.modid, () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(DIAMOND_WAND.get()))
            .m_257501_((features, output) -> {
                // Every ITEMS entry is listed here, so any item added to the register above
                // appears in the tab with no further change.
                ITEMS.getEntries().forEach(regObject -> output.m_246326_(regObject.get()));
                // Adds one enchanted book for each registered enchantment, at the level returned
                // by that enchantment's m_6586_().
                EnchantmentInit.ENCHANTMENTS.getEntries().forEach(ench -> output.m_246342_(EnchantedBookItem.m_41161_(new EnchantmentInstance(ench.get(), ench.get().m_6586_()))));
            })
            .m_257941_(Component.m_237115_("creativetab." + MagicWand.modid))
            .m_257652_());

    /**
     * Must run after ITEMS has been populated, because entry.get() is called on every entry.
     */
    public static void setupItemProperties() {
        ITEMS.getEntries().forEach(entry -> {
            registerProperty(entry.get());
        });
    }

    private static void registerProperty(Item item) {
        // Returns 0 when there is no entity, or when the entity's m_21211_() is not this exact
        // stack (a reference comparison). Otherwise it returns (m_41779_() - m_21212_()) / 10; for
        // example, 30 and 20 give 1.0. The result is not clamped.
        ItemProperties.register(item, new ResourceLocation("pull"), (itemStack, level, livingEntity, index) -> {
            if (livingEntity == null) {
                return 0.0f;
            }
            return livingEntity.m_21211_() != itemStack ? 0.0f : (float) (itemStack.m_41779_() - livingEntity.m_21212_()) / 10.0f;
        });
        // Returns 1.0 only when the entity exists, m_6117_() is true and m_21211_() is this same
        // stack instance; every other case returns 0.0.
        ItemProperties.register(item, new ResourceLocation("pulling"), (itemStack, level, livingEntity, index) -> livingEntity != null && livingEntity.m_6117_() && livingEntity.m_21211_() == itemStack ? 1.0f : 0.0f);
    }

    public static void onItemTooltip(final ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        List<Component> toolTip = event.getToolTip();

        // The advanced flag affects only where the new lines go, through getIndex.
        boolean isAdvanced = event.getFlags().m_7050_();

        // Wands are checked first, so an item that was both a WandItem and an AMMO_STATS key would
        // get only the wand lines.
        if (isWand(stack)) {
            handleWandToolTip(stack, toolTip, isAdvanced);
        } else if (isAmmo(stack)) {
            handleAmmoToolTip(stack, toolTip, isAdvanced);
        }
    }


    private static void handleWandToolTip(ItemStack stack, List<Component> toolTip, boolean isAdvanced) {
        int index = getIndex(stack, toolTip, isAdvanced);

        // Reads the f_44988_ enchantment level on this stack (0 when absent) and passes it to
        // getDamageWithEnchantment. The cast below is valid because the caller has already checked
        // isWand.
        int power = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44988_, stack);
        // Inserting at index and then at index + 1 keeps the two lines in order and pushes
        // whatever was at index below them.
        toolTip.add(index, CommonComponents.f_237098_);
        Component damageComponent = Component.m_237110_("magiccombatwands.itemtooltip.damage", ((WandItem) stack.m_41720_()).getDamageWithEnchantment(power)).m_130940_(ChatFormatting.DARK_AQUA);
        toolTip.add(index + 1, damageComponent);
    }

    private static void handleAmmoToolTip(ItemStack stack, List<Component> toolTip, boolean isAdvanced) {
        int index = getIndex(stack, toolTip, isAdvanced);
        // This lookup cannot return null here, because onItemTooltip calls this method only after
        // isAmmo has found the key.
        Component[] tooltips = AMMO_STATS.get(stack.m_41720_());
        // Four consecutive inserts add the CommonComponents.f_237098_ line, the gray header, then
        // the damage line and the speed line from the table, all in order.
        toolTip.add(index, CommonComponents.f_237098_);
        toolTip.add(index + 1, Component.m_237115_("magiccombatwands.itemtooltip.ammo").m_130940_(ChatFormatting.GRAY));
        toolTip.add(index + 2, tooltips[0]);
        toolTip.add(index + 3, tooltips[1]);
    }


    // In advanced tooltips, insert before the durability line or the registry name line; otherwise append.
    private static int getIndex(ItemStack stack, List<Component> toolTip, boolean isAdvanced) {
        if (isAdvanced) {
            for (Component component : toolTip) {
                // The loop returns at the first component that passes either test, so whichever of
                // the two lines comes first decides the index. The registry key is compared
                // through its toString against the component's plain text.
                if (component.m_214077_() instanceof TranslatableContents translatableContents && translatableContents.m_237508_().equals("item.durability")) {
                    // indexOf relies on equals, so an earlier component equal to this one would
                    // give that earlier position instead.
                    return toolTip.indexOf(component);
                }
                if (component.getString().equals(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString())) {
                    return toolTip.indexOf(component);
                }
            }
        }
        // When the flag is off or nothing matched, the lines are appended; add(size, element) is a
        // valid position for a list.
        return toolTip.size();
    }

    private static boolean isWand(ItemStack stack) {
        return stack.m_41720_() instanceof WandItem;
    }

    private static boolean isAmmo(ItemStack stack) {
        return AMMO_STATS.containsKey(stack.m_41720_());
    }
}
