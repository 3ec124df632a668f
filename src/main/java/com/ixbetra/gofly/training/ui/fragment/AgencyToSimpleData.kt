/*
 * Maps a TrainingAgency to a SimpleData for the agency filter menu; the agency id becomes the
 * entry id later sent as mAgencyId.
 */
package com.ixbetra.gofly.training.ui.fragment

import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.training.data.entity.TrainingAgency

class AgencyToSimpleData() :
    (TrainingAgency) -> SimpleData {
    override fun invoke(agency: TrainingAgency): SimpleData {
        // Keeps only the id and agency name; every other agency field is dropped.
        return SimpleData(agency.id, agency.agencyName)
    }
}
