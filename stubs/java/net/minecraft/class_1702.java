// Stand-in of Minecraft's HungerManager (stubs/: not part of the mod jar): each 4 exhaustion takes a
// point off saturation, or off food once saturation is 0.
package net.minecraft;

public class class_1702 {

    private int foodLevel = 20;
    private float saturationLevel = 5.0f;
    private float exhaustion;

    public void addExhaustion(float amount) {
        exhaustion += amount;
    }

    public void method_7588(class_1657 player) {
        if (exhaustion >= 4.0f) {
            exhaustion -= 4.0f;
            if (saturationLevel > 0) {
                saturationLevel = Math.max(saturationLevel - 1.0f, 0);
            } else {
                foodLevel = Math.max(foodLevel - 1, 0);
            }
        }
    }

    public void method_7580(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public void method_7581(float saturationLevel) {
        this.saturationLevel = saturationLevel;
    }

    @Override
    public String toString() {
        return "food " + foodLevel + ", saturation " + saturationLevel;
    }
}
