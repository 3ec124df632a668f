/*
 * Feeds the agency detail screen. Each method calls checkNetWork and continues only if it returns
 * true. It then requests data from trainingService and subscribes a BaseObserver built on mView,
 * passing lifecycleProvider. onNext hands each result to the matching AgencyDetailView callback.
 * trainingService is field-injected and must be set before any call. getCollectionDetail and
 * collect share the TRAIN_AGENCY target type.
 */
package com.ixbetra.gofly.training.presenter

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.CollectionDetail
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.training.data.entity.Training
import com.ixbetra.gofly.training.data.entity.TrainingAgency
import com.ixbetra.gofly.training.presenter.view.AgencyDetailView
import com.ixbetra.gofly.training.service.TrainingService

import javax.inject.Inject

class AgencyDetailPresenter @Inject constructor() : BasePresenter<AgencyDetailView>() {
    @Inject
    lateinit var trainingService: TrainingService

    /**
     * Passes all five filters through unchanged; page and the filter codes are not checked here.
     */
    fun getCourseList(
        page: Int,
        sportItem: Int,
        sportType: Int,
        agency: Int,
        prov: String
    ) {
        if (checkNetWork()) {
            trainingService.getCourseList(page, sportItem, sportType, agency, prov)
                .execute(
                    object : BaseObserver<Page<List<Training>>>(
                        mView
                    ) {
                        override fun onNext(t: Page<List<Training>>) {
                            mView.onCourseListResult(t)
                        }
                    },
                    lifecycleProvider
                )
        }
    }

    fun getAgencyDetail(id: String) {
        if (checkNetWork()) {
            trainingService.getTrainingAgencyDetail(id)
                .execute(object : BaseObserver<TrainingAgency>(mView) {
                    override fun onNext(t: TrainingAgency) {
                        mView.onAgencyDetailResult(t)
                    }
                }, lifecycleProvider)
        }
    }

    fun getCollectionDetail(agencyId: String) {
        if (checkNetWork()) {
            // The target type is fixed to "TRAIN_AGENCY", so the id passed in is checked as a
            // training agency.
            trainingService.getCollectionDetail("TRAIN_AGENCY", agencyId)
                .execute(object : BaseObserver<BaseResp<CollectionDetail>>(mView) {
                    override fun onNext(t: BaseResp<CollectionDetail>) {
                        if (t.status == "success") {
                            // The agency counts as collected when the response carries any data; a
                            // success status with null data reports false.
                            mView.onCollectionDetailResult(t.data != null)
                        } else {
                            // A null message is replaced by an empty string so onError gets
                            // non-null text in this branch.
                            mView.onError(t.message ?: "")
                        }
                    }
                }, lifecycleProvider)
        }
    }

    fun collect(id: String, isCollect: Boolean) {
        if (checkNetWork()) {
            (if (isCollect) trainingService.collection("TRAIN_AGENCY", id) else trainingService.cancelCollection(
                "TRAIN_AGENCY",
                id
            ))
                .executeWithLoading(mView, object : BaseObserver<Boolean>(mView) {
                    override fun onNext(t: Boolean) {
                        // A false result leaves the view without any callback, so it only learns
                        // of a change when the server returns true.
                        if (t) mView.onCollectResult()
                    }
                }, lifecycleProvider)
        }
    }
}
