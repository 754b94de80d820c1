/*
 * Shows a dialog that loads the users who checked in to one syvomex, lists them for invitation and
 * sends invites for the chosen entries. onViewCreated asks MainViewModel for the list, wires the
 * buttons, then observes the list LiveData to fill the RecyclerView. The adapter receives the same
 * view model, and the Invite button reads the selections from its syvomexDetailsArrayList. Results
 * come back through the view model's success LiveData. The binding set in onCreateView must exist
 * before either setup method runs.
 */
package com.syvomex.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.syvomex.data.pojo.UserLoginResponse
import com.syvomex.databinding.DialogInviteSubscribersBinding
import com.syvomex.utils.GeneralFunction
import com.syvomex.utils.adapter.InviteSubscriberAdapter
import com.syvomex.utils.prefrence.PrefConstant
import com.syvomex.utils.prefrence.Prefrences
import com.syvomex.viewModel.MainViewModel
import com.google.gson.Gson
import java.util.Objects

/**
 * The syvomex id travels in the arguments, so the framework can recreate the dialog through the
 * empty constructor.
 */
class InviteSubscribersDialog() : DialogFragment() {

    constructor(syvoMexId: String) : this() {
        arguments = Bundle().apply { putString("syvoMexId", syvoMexId) }
    }

    /**
     * Read on every access and throws if the arguments or the "syvoMexId" key are missing, so the
     * key must match the one written by the secondary constructor.
     */
    private val syvoMexId: String get() = requireArguments().getString("syvoMexId")!!

    private lateinit var binding: DialogInviteSubscribersBinding
    private lateinit var userLoginResponse: UserLoginResponse
    private lateinit var adapter: InviteSubscriberAdapter
    /**
     * Scoped to this fragment, so the list, the selections and the success value live only as long
     * as this dialog.
     */
    private val viewModel: MainViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Runs once the dialog window exists: width fills the screen and height wraps the
            // content. requireNonNull throws if there is no window.
            Objects.requireNonNull(it.window).setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container. The binding must be set here before onClick
        // and adapterSetUp use it.
        binding = DialogInviteSubscribersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer in adapterSetUp is attached after this call, and LiveData still hands it
        // the latest stored value once the view is active.
        viewModel.getWhoFollowedOut(syvoMexId)

        onClick()
        adapterSetUp()

    }

    private fun adapterSetUp() {

        val gson = Gson()
        userLoginResponse = gson.fromJson(
            Prefrences.getString(PrefConstant.UserData),
            UserLoginResponse::class.java
        )

        viewModel.whoSyvoMexMutableLiveData.observe(viewLifecycleOwner) {
            // The logged-in user is not offered as an invitee
            val listPop = it.data.checkins.filter { data ->
                data.user_id != userLoginResponse.user.id
            }
            Log.d("list", "adapterSetUp: ${it.data.checkins.firstOrNull()?.user_id} ${userLoginResponse.user.id}")
            // If the only check-in is the user's own, listPop is empty and the "no data" text is
            // shown instead of the list.
            if (listPop.isNotEmpty()) {
                binding.rvInviteSubscriber.visibility = View.VISIBLE
                // A new adapter is built on every emission, replacing any earlier one.
                adapter = InviteSubscriberAdapter(listPop, viewModel, viewLifecycleOwner, requireContext())
                binding.rvInviteSubscriber.adapter = adapter
            } else {
                binding.tvNoDataAvailable.visibility = View.VISIBLE
            }
        }

    }

    private fun onClick() {

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnInvite.setOnClickListener {
            // With nothing selected, no request is sent and the dialog closes after the toast.
            if (viewModel.syvomexDetailsArrayList.isEmpty()) {
                GeneralFunction.toast(
                    requireContext(),
                    "No Users have been selected"
                )
                dismiss()
            } else {
                // One invite request is sent per selected entry, using the syvomex author's id.
                for (value in viewModel.syvomexDetailsArrayList) {
                    viewModel.inviteSubscriber(value.data.syvomex.author._id)
                }
                // The dialog closes only on an "ok" result. Any other value leaves it open. One
                // observer at a time, tied to this dialog's view.
                viewModel.success.removeObservers(viewLifecycleOwner)
                viewModel.success.observe(viewLifecycleOwner) {
                    if (it == "ok") {
                        GeneralFunction.toast(
                            requireContext(),
                            "Users invited"
                        )
                        dismiss()
                    }
                }
            }
        }
    }

}
