// Stand-in for Minecraft's ToolMaterials (class_1834): the game's uses, enchantability and repair material of each tier.
package net.minecraft;

public enum class_1834 implements class_1832 {
    field_8922(59, 15, class_1802.OAK_PLANKS), // wood, repaired with planks
    field_8927(131, 5, class_1802.COBBLESTONE), // stone, repaired with stone tool materials
    field_8923(250, 14, class_1802.IRON_INGOT), // iron
    field_8929(32, 22, class_1802.GOLD_INGOT), // gold
    field_8930(1561, 10, class_1802.DIAMOND), // diamond
    field_22033(2031, 15, class_1802.NETHERITE_INGOT); // netherite

    private final int durability;
    private final int enchantability;
    private final class_1856 repairIngredient;

    class_1834(int durability, int enchantability, class_1792 repairItem) {
        this.durability = durability;
        this.enchantability = enchantability;
        this.repairIngredient = new class_1856(repairItem);
    }

    public int method_8025() {
        return durability;
    }

    public int method_8026() {
        return enchantability;
    }

    public class_1856 method_8023() {
        return repairIngredient;
    }
}
