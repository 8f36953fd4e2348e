/*
 * Builds a fixed sample cart once, when the class loads. The sample has two products, a burger and
 * a pizza. Two modifiers are tied to the burger's id, and the two cart entries are exposed as
 * menuItems.
 */
package app.model.menu;

import kotlin.collections.EmptyList;

import java.util.List;

import jaldemex.J_2;

import app.maps.MapKitState;

public abstract class MenuSamples {
    public static final List<CartItem> menuItems;
    public static final EmptyList sampleCategory;

    static {
        // The burger's id is kept in a variable because both modifiers and the first cart entry
        // refer to it, so it must exist before either of them is built.
        String burgerId = newLocalId();
        Product burger = new Product(burgerId, "Бургер с жареным беконом и соусом BBQ", "<p>Пшеничная булочка, говяжья котлета, бекон, плавленый сыр, помидор, соус &ldquo;Барбекю&rdquo;, репчатый лук, соус для бургера&nbsp;</p>\r\n", 235.0f, Float.valueOf(100.0f), 204.0f, 273.4f, 0.0f, 0.0f, 0.0f, 0.0f, 2, "https://resizer.shop.example/resize?quality=90&height=600&width=600&url=https%3A%2F%2Fresizer.shop.example%2Fcache%2Fb%2F8%2F1%2Fb8106fdc-e4e5-4a68-b198-f2b077e6c3c5.png&sign=SLdFubXDDZT_pX666wkNiKmVf7ZK7Hex9ekSGLIpe9k", CardType.Simple, "Hit", false, false, 1);
        String pizzaId = newLocalId();
        Product pizza = new Product(pizzaId, "Римская \"С голубым сыром и грушей\" 20*30см", "", 590.0f, Float.valueOf(100.0f), 452.0f, 235.6f, 0.0f, 0.0f, 0.0f, 0.0f, 2, "https://resizer.shop.example/resize?quality=90&height=600&width=600&url=https%3A%2F%2Fresizer.shop.example%2Fcache%2F6%2F8%2F0%2F68053d56-50fd-45d4-b171-d793ac56b860.png&sign=vhY6j2ZyT9AcHsbOKlEuRmS3thgEVTIZagShWwnEKYA", CardType.Simple, "Hit", false, false, 1);
        // Both modifiers carry burgerId as their second argument, linking them to the burger
        // rather than the pizza.
        List<ModifierItem> modifiers = J_2.b0(new ModifierItem[]{new ModifierItem(newLocalId(), burgerId, "Сыр", 1, 40.0f, 40.0f, 40.0f), new ModifierItem(newLocalId(), burgerId, "Грибы", 2, 40.0f, 40.0f, 40.0f)});
        // Only the burger entry gets the modifier list; the pizza entry gets EmptyList. For the
        // pizza, 470.0 is 2 × 235.0, its third and fourth arguments.
        List<CartItem> items = J_2.b0(new CartItem[]{new CartItem(newLocalId(), burgerId, 1, 235.0f, 235.0f, Float.valueOf(100.0f), burger, modifiers, false, 0, false), new CartItem(newLocalId(), pizzaId, 2, 235.0f, 470.0f, Float.valueOf(100.0f), pizza, EmptyList.INSTANCE, false, 0, false)});
        menuItems = items;
        // This field is always the empty list.
        sampleCategory = EmptyList.INSTANCE;
        J_2.b0(new Product[]{burger, pizza});
    }

    /**
     * Each call joins "Local_" with a fresh MapKitState.generateId() result; the static block
     * above calls this for every product, modifier and cart entry.
     */
    public static String newLocalId() {
        return "Local_" + MapKitState.generateId();
    }
}
