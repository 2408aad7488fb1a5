/*
 * Describes one offers rubric that Gson decodes from JSON: an integer id, a name, a thumbnail
 * image string and optional weight settings. Only id and name have getters, so the other three
 * fields are read only by equals, hashCode and toString.
 */
package app.offers2;

import androidx.constraintlayout.core.parser.b_2;
import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class OffersRubric {

  /**
   * A primitive int, so a missing id key leaves 0 rather than null.
   */
  @com.google.gson.annotations.SerializedName("id")
  private int id;

  @com.google.gson.annotations.SerializedName("name")
  private String name;

  @com.google.gson.annotations.SerializedName("thumb_image")
  private String thumbImage;

  /**
   * These two fields are boxed so that their absence in the JSON stays null, and hashCode folds a
   * null in as 0.
   */
  @com.google.gson.annotations.SerializedName("is_weight")
  private Boolean isWeight;

  @com.google.gson.annotations.SerializedName("weight_unit")
  private Float weightUnit;

  public final int getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof OffersRubric)) return false;
    OffersRubric offersRubric = (OffersRubric) other;
    return id == offersRubric.id &&
      a_2.g(name, offersRubric.name) &&
      a_2.g(thumbImage, offersRubric.thumbImage) &&
      a_2.g(isWeight, offersRubric.isWeight) &&
      a_2.g(weightUnit, offersRubric.weightUnit);
  }

  /**
   * Starts from id * 31, then adds each later field's hash and multiplies by 31, with null
   * counting as 0. For example, id 3 starts the chain at 93 before b_2.b takes the name into
   * account.
   */
  @Override
  public int hashCode() {
    int nameHash = b_2.b(this.name, this.id * 31, 31);
    String thumbImage = this.thumbImage;
    int thumbImageHash = (nameHash + (thumbImage == null ? 0 : thumbImage.hashCode())) * 31;
    Boolean isWeight = this.isWeight;
    int isWeightHash = (thumbImageHash + (isWeight == null ? 0 : isWeight.hashCode())) * 31;
    Float weightUnit = this.weightUnit;
    return isWeightHash + (weightUnit != null ? weightUnit.hashCode() : 0);
  }

  @Override
  public String toString() {
    int id = this.id;
    String name = this.name;
    String thumbImage = this.thumbImage;
    Boolean isWeight = this.isWeight;
    Float weightUnit = this.weightUnit;
    // The text is labelled OffersRubricResponse and prints thumbImage as imageUrl, so log searches
    // must use those labels rather than the class and field names.
    StringBuilder sb = l_2.g("OffersRubricResponse(id=", id, ", name=", name, ", imageUrl=");
    sb.append(thumbImage);
    sb.append(", isWeight=");
    sb.append(isWeight);
    sb.append(", weightUnit=");
    sb.append(weightUnit);
    sb.append(")");
    return sb.toString();
  }
}
