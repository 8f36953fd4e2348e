/*
 * Immutable value holding a whole-number weight and four double amounts, with field-by-field
 * equality, a matching hash and a readable string.
 */
package app.nutrition;

public final class Nutrition {
    public final double calorie;
    public final double carbohydrate;
    public final double fat;
    public final double protein;
    public final int weight;

    /**
     * Arguments come in the order weight, calorie, protein, fat, carbohydrate. This differs from
     * the field declaration order, so callers must follow this signature.
     */
    public Nutrition(int weight, double calorie, double protein, double fat, double carbohydrate) {
        this.weight = weight;
        this.calorie = calorie;
        this.protein = protein;
        this.fat = fat;
        this.carbohydrate = carbohydrate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Nutrition)) {
            return false;
        }
        Nutrition nutrition = (Nutrition) obj;
        if (this.weight != nutrition.weight) {
            return false;
        }
        // Double.compare treats two NaN values as equal and 0.0 and -0.0 as different, unlike ==.
        if (Double.compare(this.calorie, nutrition.calorie) != 0) {
            return false;
        }
        if (Double.compare(this.protein, nutrition.protein) != 0) {
            return false;
        }
        if (Double.compare(this.fat, nutrition.fat) != 0) {
            return false;
        }
        return Double.compare(this.carbohydrate, nutrition.carbohydrate) == 0;
    }

    public final int hashCode() {
        // Folds the field hashes as (((weight*31 + calorie)*31 + protein)*31 + fat)*31 +
        // carbohydrate. It covers the same five fields that equals compares, so equal objects hash
        // alike.
        return Double.hashCode(this.carbohydrate) + ((Double.hashCode(this.fat) + ((Double.hashCode(this.protein) + ((Double.hashCode(this.calorie) + (Integer.hashCode(this.weight) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Nutrition(weight=" + this.weight + ", calorie=" + this.calorie + ", protein=" + this.protein + ", fat=" + this.fat + ", carbohydrate=" + this.carbohydrate + ")";
    }
}
