/*
 * Models one product or offer entry decoded by Gson from JSON and serves as the base that
 * ProductDetail extends. It groups display data (images, name, short description, outcome text),
 * nested objects for permissions, the linked item, a promotion, shops and a novelty date range,
 * and flags for favorite, new and hidden price. The publication dates stay raw strings, and
 * nothing here parses them. Every field except shops has a final getter, so subclasses cannot
 * change how those values are returned.
 */
package app.offers2;

import java.util.List;

public class ProductItem {
  @com.google.gson.annotations.SerializedName("id")
  private int id;

  @com.google.gson.annotations.SerializedName("image")
  private String image;

  @com.google.gson.annotations.SerializedName("thumb_image")
  private String thumbImage;

  @com.google.gson.annotations.SerializedName("name")
  private String name;

  @com.google.gson.annotations.SerializedName("short_description")
  private String shortDescription;

  @com.google.gson.annotations.SerializedName("outcome")
  private String outcome;

  @com.google.gson.annotations.SerializedName("permissions")
  private permissions.Permissions permissions;

  @com.google.gson.annotations.SerializedName("item")
  private items.Item item;

  /**
   * This and publicationStartDate hold the raw JSON text, and no date format is enforced here.
   */
  @com.google.gson.annotations.SerializedName("publication_end_date")
  private String publicationEndDate;

  @com.google.gson.annotations.SerializedName("publication_start_date")
  private String publicationStartDate;

  @com.google.gson.annotations.SerializedName("promotion")
  private offers3.OfferPromosDto promotion;

  /**
   * This flag and the two after it are primitive booleans, so each defaults to false when its key
   * is missing.
   */
  @com.google.gson.annotations.SerializedName("in_favorite")
  private boolean inFavorite;

  @com.google.gson.annotations.SerializedName("is_new")
  private boolean isNew;

  @com.google.gson.annotations.SerializedName("hide_price")
  private boolean hidePrice;

  @com.google.gson.annotations.SerializedName("shops")
  private List<shops.ShopDto> shops;

  @com.google.gson.annotations.SerializedName("novelty_date_range")
  private dto.DatesRangeDto noveltyDateRange;

  /**
   * Boxed, unlike the flags above, so a missing key leaves null. Callers of getIsWeight must
   * handle null before unboxing, and the same holds for weightUnit.
   */
  @com.google.gson.annotations.SerializedName("is_weight")
  private Boolean isWeight;

  @com.google.gson.annotations.SerializedName("weight_unit")
  private Float weightUnit;

  public final String getShortDescription() {
    return this.shortDescription;
  }

  public final dto.DatesRangeDto getNoveltyDateRange() {
    return this.noveltyDateRange;
  }

  public final int getId() {
    return this.id;
  }

  public final String getImage() {
    return this.image;
  }

  public final String getName() {
    return this.name;
  }

  public final String getOutcome() {
    return this.outcome;
  }

  public final permissions.Permissions getPermissions() {
    return this.permissions;
  }

  public final offers3.OfferPromosDto getPromotion() {
    return this.promotion;
  }

  public final String getPublicationEndDate() {
    return this.publicationEndDate;
  }

  public final String getPublicationStartDate() {
    return this.publicationStartDate;
  }

  public final String getThumbImage() {
    return this.thumbImage;
  }

  public final items.Item getItem() {
    return this.item;
  }

  public final Float getWeightUnit() {
    return this.weightUnit;
  }

  public final boolean getInFavorite() {
    return this.inFavorite;
  }

  public final boolean getIsNew() {
    return this.isNew;
  }

  public final boolean getHidePrice() {
    return this.hidePrice;
  }

  public final Boolean getIsWeight() {
    return this.isWeight;
  }
}
