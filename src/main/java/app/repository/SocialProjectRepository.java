/*
 * Declares social project operations. Suspend calls fetch a CharityCampaignDetail by id, send a
 * DonateRequest for an id yielding a DonationHistoryItem, and fetch one Pagination page of
 * CharityCampaign filtered by unit and SocialProjectStatus. pagedSocialProjects streams the same
 * items as Paging library pages. DefaultImpls fills omitted stream arguments from a bit mask.
 */
package app.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import charity.CharityCampaign;
import charity.CharityCampaignDetail;
import charity.DonationHistoryItem;
import donate.DonateRequest;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import api.response.Pagination;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.SocialProjectStatus;

public interface SocialProjectRepository {

    public Object getSocialProject(int id, Continuation<? super Result<CharityCampaignDetail>> continuation);

    public Object updateSocialProject(int id, DonateRequest donateRequest, Continuation<? super Result<DonationHistoryItem>> continuation);

    public Object getSocialProjectPage(Integer unitId, SocialProjectStatus socialProjectStatus, int page, int pageSize, Continuation<? super Result<? extends Pagination<CharityCampaign>>> continuation);

    public Flow<PagingData<CharityCampaign>> pagedSocialProjects(Integer unitId, SocialProjectStatus socialProjectStatus, int page, int pageSize, PagingConfig none);

    public static final class DefaultImpls {
        // Each set bit of mask replaces the matching argument with its default value.
        public static Flow pagedSocialProjects$default(SocialProjectRepository socialProjectRepository, Integer unitId, SocialProjectStatus socialProjectStatus, int page, int pageSize, PagingConfig config, int mask, Object handler) {
            Integer businessUnit;
            // Mask value 1 drops unitId to null.
            if ((mask & 1) != 0) {
                businessUnit = null;
            } else {
                businessUnit = unitId;
            }
            // Value 2 substitutes SocialProjectStatus.ACTIVE, 4 sets page to -1 and 8 sets
            // pageSize to 1. Mask 15 thus calls pagedSocialProjects(null, ACTIVE, -1, 1, config).
            return socialProjectRepository.pagedSocialProjects(businessUnit, (mask & 2) != 0 ? SocialProjectStatus.ACTIVE : socialProjectStatus, (mask & 4) != 0 ? -1 : page, (mask & 8) != 0 ? 1 : pageSize, config);
        }
    }
}
