package app.offers2;

import java.util.List;

/**
 * Primitive fields hold 0 or false unless a value is assigned. isWeight and weightUnit are
 * wrappers and can be null, so they must be checked before unboxing.
 */
public class ProductItem {
  @aa.b_2("id")
  private int id;

  @aa.b_2("image")
  private String image;

  @aa.b_2("thumb_image")
  private String thumbImage;

  @aa.b_2("name")
  private String name;

  @aa.b_2("short_description")
  private String shortDescription;

  @aa.b_2("outcome")
  private String outcome;

  @aa.b_2("permissions")
  private permissions.Permissions permissions;

  @aa.b_2("item")
  private items.Item item;

  /**
   * Both publication dates are kept as raw strings, and nothing here parses or validates them.
   */
  @aa.b_2("publication_end_date")
  private String publicationEndDate;

  @aa.b_2("publication_start_date")
  private String publicationStartDate;

  @aa.b_2("promotion")
  private offers3.OfferPromosDto promotion;

  @aa.b_2("in_favorite")
  private boolean inFavorite;

  @aa.b_2("is_new")
  private boolean isNew;

  @aa.b_2("hide_price")
  private boolean hidePrice;

  @aa.b_2("shops")
  private List<shops.Shop> shops;

  @aa.b_2("novelty_date_range")
  private dto.DatesRangeDto noveltyDateRange;

  @aa.b_2("is_weight")
  private Boolean isWeight;

  @aa.b_2("weight_unit")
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

  /**
   * This can return null. Using it directly in an if-condition unboxes it and throws
   * NullPointerException.
   */
  public final Boolean getIsWeight() {
    return this.isWeight;
  }
}
