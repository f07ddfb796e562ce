/*
 * Requests runtime permissions by adding a headless fragment that registers a
 * RequestMultiplePermissions launcher and, once created, reports Granted, reports RationaleWanted,
 * or launches the request through permissionUtils. Grant results return through
 * processGrantResults, which combines the grant map with permissionUtils' own recheck to pick a
 * RequestStatus. Every status goes through updateStatus, which writes the shared StateFlow and
 * pushes to the PublishSubject, both keyed by PermissionRequest. Each public request method starts
 * the fragment immediately and returns a Flow of statuses that removes the fragment when
 * collection ends.
 */
package com.velvomex.utils.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.velvomex.utils.permission.model.PermissionRequest
import com.velvomex.utils.permission.model.PermissionRequestResult
import com.velvomex.utils.permission.model.RequestStatus
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

/**
 * PermissionRequester, as suggested by the name, handles the request of permissions
 * by checking them with the PermissionChecker and, through an embedded Fragment,
 * launching the ActivityResultLauncher contract in order to request permissions.
 * The resulting permissions or rationale requested are published as request statuses
 * via a PublishSubject and a StateFlow.
 */
class PermissionRequesterNew(private val permissionUtils: PermissionChecker) {

    /**
     * Hot stream with no replay: only subscribers present when updateStatus runs see a result;
     * read by subscribe3.
     */
    private val requestSubject = PublishSubject.create<PermissionRequestResult>()
    /**
     * Keeps only the latest result of any request, starting at null, so a late collector still
     * sees the last status, but a write for another request replaces it.
     */
    private val permissionStateFlow = MutableStateFlow<PermissionRequestResult?>(null)

    private fun launchPermissionFragment(
        manager: FragmentManager,
        activity: ComponentActivity,
        permissionRequest: PermissionRequest,
        checkForRationale: Boolean
    ): () -> Unit {

        // Committing after state is saved throws, so here no fragment is added, nothing is
        // requested and the returned cleanup does nothing.
        if (manager.isStateSaved) {
            return {}
        }

        val beginTransaction = manager.beginTransaction()

        val embeddedFragment = ActivityResultFragment()

        // Registration must happen before the fragment is created, which is why it runs right
        // after construction and before the commit; the callback feeds the grant map to
        // processGrantResults.
        val resultLauncher =
            embeddedFragment.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                processGrantResults(activity, permissionRequest, result)
            }


        // Deferred until the fragment reaches CREATED after the asynchronous commit, so the
        // launcher belongs to a live fragment when launchRequest may use it.
        embeddedFragment.lifecycleScope.launchWhenCreated {
            launchPermissionRequest(
                resultLauncher,
                activity,
                permissionRequest,
                checkForRationale
            )
        }


        beginTransaction.add(embeddedFragment, ActivityResultFragment.tag())
        beginTransaction.commit()

        // Cleanup handed to the request methods, which run it from onCompletion; it removes the
        // fragment found under the shared tag.
        return { dismissFragment(manager, ActivityResultFragment.tag(), true) }

    }

    fun setIdle(permissionRequest: PermissionRequest) {
        updateStatus(permissionRequest, RequestStatus.Unknown)
    }

    fun setDenied(permissionRequest: PermissionRequest) {
        updateStatus(permissionRequest, RequestStatus.Denied)
    }

    fun setGranted(permissionRequest: PermissionRequest) {
        updateStatus(permissionRequest, RequestStatus.Granted)
    }

    fun updateStatus(permissionRequest: PermissionRequest, status: RequestStatus) {
        permissionStateFlow.value = PermissionRequestResult(permissionRequest, status)
        requestSubject.onNext(PermissionRequestResult(permissionRequest, status))
    }

    fun processGrantResults(
        activity: ComponentActivity,
        permissionRequest: PermissionRequest,
        grantResults: Map<String, Boolean>,
    ) {
        // An empty map becomes Unknown; without this branch, all on an empty map is true and could
        // report Granted when nothing was answered.
        if (grantResults.isEmpty()) {
            setIdle(permissionRequest)
        } else {

            // get a list of permissions we didn't get (this will be perms that are either denied, or
            // haven't even been asked for yet
            val permissionsYetToBeRequested =
                permissionUtils.permissionsToRequest(activity, permissionRequest)
            val allPermissionsGranted = grantResults.entries.all { it.value }

            // any permissions that are still in this list will be ones denied permanently by user
            // set permissions denied permanently
            if (permissionsYetToBeRequested.isNotEmpty()) {
                // Checked first, so it overrides the grant map: grantResults {CAMERA=false} with
                // permissionsToRequest returning [CAMERA] gives DeniedPermanently([CAMERA]); only
                // an empty recheck lets the map decide.
                updateStatus(
                    permissionRequest,
                    RequestStatus.DeniedPermanently(permissionsYetToBeRequested)
                )
            } else if (allPermissionsGranted) {

                setGranted(permissionRequest)
            } else {
                // Reached when the recheck is empty but some entry is false, e.g. {A=true,
                // B=false}.
                setDenied(permissionRequest)
            }
        }
    }

    /**
     * Does nothing if no fragment has the tag, state is saved or the manager is destroyed;
     * useCommit chooses commit over commitAllowingStateLoss.
     */
    fun dismissFragment(manager: FragmentManager, tag: String, useCommit: Boolean) {

        manager.findFragmentByTag(tag)?.let { embeddedFragment ->
            if (!manager.isStateSaved) {
                if (!manager.isDestroyed) {
                    if (useCommit) {
                        manager.beginTransaction().remove(embeddedFragment).commit()
                    } else {
                        manager.beginTransaction().remove(embeddedFragment).commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    fun requestPermissionFromFragment(
        fragment: Fragment, permissionRequest: PermissionRequest,
        checkForRationale: Boolean,
    ): Flow<RequestStatus> {

        // The fragment is added during this call, not on collection, under the child manager so it
        // lives inside this fragment.
        val onComplete = launchPermissionFragment(
            fragment.childFragmentManager,
            fragment.requireActivity(),
            permissionRequest,
            checkForRationale
        )

        // subscribeFor never completes on its own, so the fragment is removed only when the
        // collector is cancelled, fails or stops early, e.g. with first().
        return subscribeFor(permissionRequest).onCompletion {
            onComplete.invoke()
        }

    }

    fun requestPermissionFromActivity(
        activity: FragmentActivity, permissionRequest: PermissionRequest,
        checkForRationale: Boolean,
    ): Flow<RequestStatus> {

        val manager = activity.supportFragmentManager
        val onComplete =
            launchPermissionFragment(manager, activity, permissionRequest, checkForRationale)

        return subscribeFor(permissionRequest).onCompletion {
            onComplete.invoke()
        }

    }

    fun launchPermissionRequest(
        resultLauncher: ActivityResultLauncher<Array<String>>,
        activity: ComponentActivity,
        permissionRequest: PermissionRequest,
        checkForRationale: Boolean
    ) {
        // Order matters: an already granted set reports Granted without launching; with
        // checkForRationale, any permission needing rationale reports RationaleWanted and nothing
        // is launched.
        when {
            permissionUtils.areAllGranted(activity, permissionRequest.permissions) -> {
                setGranted(permissionRequest)
            }
            checkForRationale -> {
                val permissionsNeedingRationale = permissionUtils
                    .permissionsNeedingRationale(activity, permissionRequest.permissions)

                if (permissionsNeedingRationale.isNotEmpty()) {
                    updateStatus(
                        permissionRequest,
                        RequestStatus.RationaleWanted(permissionsNeedingRationale)
                    )
                }
                else {
                    // Rationale requested with no permissions needing rationale
                    // we can go straight to asking for full permissions list
                    permissionUtils.launchRequest(resultLauncher, permissionRequest)
                }
            }
            else -> {
                // No rationale check wanted, request the permissions straight away
                permissionUtils.launchRequest(resultLauncher, permissionRequest)
            }
        }

    }

    /**
     * RxJava counterpart of subscribeFor: sees only results emitted after subscribing, for
     * requests equal to request, until the returned Disposable is disposed.
     */
    fun subscribe3(request: PermissionRequest, completeListener: (RequestStatus) -> Unit): Disposable {
        return requestSubject
            .filter { result: PermissionRequestResult -> result.permissionRequest == request }
            .subscribe { result: PermissionRequestResult -> completeListener(result.requestStatus) }
    }

    fun subscribeFor(request: PermissionRequest): Flow<RequestStatus> {
        // filterNotNull drops the initial null, so a collector waits until a status for an equal
        // request is written.
        return permissionStateFlow.filterNotNull()
            .filter { result: PermissionRequestResult -> result.permissionRequest == request }
            .map { it.requestStatus }
    }
}
