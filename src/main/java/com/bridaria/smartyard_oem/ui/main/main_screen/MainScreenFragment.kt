/*
 * Shows the home screen for the flat picked in the activity's address tab. It holds a snapping
 * carousel of cameras and camera banners with page dots, a list of doors and device banners, and a
 * button whose target depends on the owner's rights. Data flows from MainScreenViewModel LiveData
 * into the observers set up in setupObservers, which merge each list with its banner list and pass
 * the result to the adapters. The flat id always comes from MainActivityViewModel.currentTab,
 * taken from the activity scope. The active dot and its flat are saved in the view model's
 * preference storage, so a carousel position is kept until another flat is shown.
 */
package com.bridaria.smartyard_oem.ui.main.main_screen

import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bridaria.data.DataModule
import com.bridaria.domain.model.TempKeyItem
import com.bridaria.lib.dpToPx
import com.bridaria.smartyard_oem.EventObserver
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.FragmentMainHomeScreenBinding
import com.bridaria.smartyard_oem.ui.main.MainActivityViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.CamerasMainAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.DevicesMainAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.CameraMainItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.DeviceMainItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener

import java.text.SimpleDateFormat
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class MainScreenFragment : Fragment() {

    /**
     * Holds the view binding between onCreateView and the end of the view; binding below reads it
     * with !!, so touching binding before onCreateView has run throws.
     */
    private var _binding: FragmentMainHomeScreenBinding? = null
    private val binding get() = _binding!!
    private val mViewModel:  MainScreenViewModel by viewModel()
    lateinit var camerasMainAdapter: CamerasMainAdapter
    private lateinit var devicesMainAdapter: DevicesMainAdapter
    /**
     * Starts at false and is set to true while the share-key dialog is open, so a second tap on a
     * share button does not open another dialog; the dialog's dismiss listener sets it back to
     * false.
     */
    private val shareKeyBtnOpened = MutableLiveData<Boolean>(false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned root itself.
        _binding = FragmentMainHomeScreenBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController= this.findNavController()

        // Routes by the rights last loaded for the flat: a balance that is too low goes to the
        // payment screen whatever the role, otherwise only role 0 reaches access control, and any
        // other role does nothing; with no rights loaded yet the tap is ignored.
        binding.btnControlAccess.setOnClickListener {
            if(mViewModel.ownerFlatRights.value!=null) {

                Timber.d("isEnoughMoney=${mViewModel.ownerFlatRights.value?.isEnoughMoney} " +
                    " role=${mViewModel.ownerFlatRights.value?.role}")

                if (mViewModel.ownerFlatRights.value != null) {
                    if (mViewModel.ownerFlatRights.value != null && !mViewModel.ownerFlatRights.value!!.isEnoughMoney) {
                        navController.navigate(R.id.action_mainAuthFragment_to_PaymentAccount)
                    } else if (mViewModel.ownerFlatRights.value != null && mViewModel.ownerFlatRights.value!!.role == 0) {
                        navController.navigate(R.id.action_mainFragment_to_controlAccessFragment)
                    }
                }

            }
        }


        // navigate throws when the action is not valid from the current destination, for example
        // after a quick double tap has already left this screen, so the error is caught and only
        // logged.
        binding.btnListTimelessKeys.setOnClickListener {
                try {
                navController.navigate(R.id.action_mainFragment_to_listTimelessKeys)
                } catch (t: Throwable) {
                    Timber.d( t.message)
                    Timber.d( t.cause)
                }
        }

        // LiveData observers registered here get values only once the view lifecycle is started,
        // which happens after onViewCreated returns, so the adapters created further down exist
        // before any observer runs.
        setupObservers()

        val linearLayoutManager =
            LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL,
                false)
        val linearLayoutManagerDevices =
            LinearLayoutManager(activity)

        camerasMainAdapter = CamerasMainAdapter()


        // A camera item either opens the camera (ordinary item) or acts as a banner, chosen by
        // isShowBanner.
        camerasMainAdapter.listener = (object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, clickedPos: Int) {
                if (item is CameraMainItem) {

                    if(!item.isShowBanner) {
                        // The bundle is built here but sent only through getCameraRights; the
                        // bundleEvent observer later navigates to the camera screen with the
                        // Bundle that event carries, and entranceId is put in only when the item
                        // has one.
                        val bundle = Bundle().apply {
                            putInt("cameraId", item.cameraId)
                            putString("cameraName", item.cameraName)
                            item.entranceId?.let {
                                putInt("entranceId", it)
                            }
                        }

                        // ViewModelProviders.of(activity) returns the activity-scoped instance, so
                        // this is the same MainActivityViewModel the activity uses and currentTab
                        // reflects the tab the user picked.
                        val parentModel = activity?.run {
                            ViewModelProviders.of(this).get(MainActivityViewModel::class.java)
                        } ?: throw Exception("Invalid Activity")

                        Timber.d(" getMyAddresses parentModel.useMainAddressList==${parentModel.useMainAddressList}")
                        // With no current tab there is no flat id, so the tap does nothing.
                        parentModel.currentTab?.let {
                            bundle.putInt("flatId", it.flatId)
                            this@MainScreenFragment.mViewModel.getCameraRights(
                                flatId = it.flatId,
                                cameraId = item.cameraId,
                                entranceId = item.entranceId,
                                bundle
                            )

                        }
                    }
                    else{

                        if (item.bannerLink?.startsWith("https://") == true) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(item.bannerLink)
                            startActivity(intent)
                        }
                    }




                }
            }
        })

        devicesMainAdapter =  DevicesMainAdapter()

        devicesMainAdapter.onOpenListener = (object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, clickedPos: Int) {
                if (item is DeviceMainItem) {

                    val parentModel = activity?.run {
                        ViewModelProviders.of(this).get(MainActivityViewModel::class.java)
                    } ?: throw Exception("Invalid Activity")

                    parentModel.currentTab?.let {
                        // The trailing lambda is the success callback of openDoor; failures come
                        // back through openDoorErrorEvent, which is observed in setupObservers.
                        mViewModel.openDoor(
                            item,  it.flatId) {

                            val inflater = layoutInflater
                            val layout = inflater.inflate(R.layout.fragment_doors_snackbar, null)

                            val text = layout.findViewById<TextView>(R.id.snackbar_text_fragment_doors_snackbar)
                            // The message depends on entranceType: "wicket" and "barrier" get
                            // their own texts, and every other value, null included, gets the door
                            // text.
                            text.text = if (item.entranceType == "wicket") "Калитка открыта" else if (item.entranceType == "barrier") "Шлагбаум открыт" else "Дверь открыта"
                            with (Toast(requireContext())) {
                                duration = Toast.LENGTH_LONG
                                setView(layout)
                                setGravity(Gravity.CENTER, 0, 0)
                                show()
                            }
                        }
                    }

                }
            }
        })

        devicesMainAdapter.onShareListener = (object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, clickedPos: Int) {
                if (item is DeviceMainItem) {
                    // Checks the guard field so that only one key dialog can be open at a time.
                    if(shareKeyBtnOpened.value == false) {
                        shareKeyBtnOpened.postValue(true)

                        val parentModel = activity?.run {
                            ViewModelProviders.of(this).get(MainActivityViewModel::class.java)
                        } ?: throw Exception("Invalid Activity")

                        val addressName = parentModel.currentTab?.addressName
                        val createKeyFragment =
                            DescriptionKeyAddFragment(requireContext(), item.deviceName, addressName)

                        createKeyFragment.setOnActionCompleteListener(object :
                            DescriptionKeyAddFragment.OnActionCompleteListener {
                            // The description typed in the dialog is sent with the item's entrance
                            // and the current flat; the key that comes back is delivered through
                            // newTempKey.
                            override fun onActionComplete(description: String) {
                                parentModel.currentTab?.let {
                                    mViewModel.genTempKey(
                                        item.entranceId, it.flatId, description
                                    )
                                }
                            }
                        })

                        createKeyFragment.setOnDismissListener { shareKeyBtnOpened.postValue(false) }
                        createKeyFragment.show()
                    }
                }
            }
        })

        devicesMainAdapter.onBannerClickListener = (object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, clickedPos: Int) {
                if (item is DeviceMainItem) {
                    if (item.bannerLink?.startsWith("https://") == true) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(item.bannerLink)
                        startActivity(intent)
                    }
                }
            }
        })

        // This instance is captured by the scroll listener and used for the initial load and for
        // refresh, and each of those reads currentTab when it runs.
        val parentModel = activity?.run {
            ViewModelProviders.of(this).get(MainActivityViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // PagerSnapHelper stops the carousel with one item centred, which is what findSnapView
        // returns below.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.tabCameraView)

        // Добавляем слушатель прокрутки
        binding.tabCameraView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The layout manager is read again on each event because the list observers
                    // replace it with a new horizontal or vertical one as the item count changes.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val centeredView = snapHelper.findSnapView(layoutManager)
                    // Example: after swiping to the third item, the snapped view has position 2,
                    // so the third dot is set active and position 2 is saved. With no snapped view
                    // the position is -1 and nothing changes.
                    val selectedPosition = centeredView?.let { layoutManager.getPosition(it) } ?: -1
                    if (selectedPosition != -1) {
                        // Dots exist only when there is more than one item, matching setupDots.
                        if(camerasMainAdapter.data.size>1)
                            updateDots(selectedPosition, parentModel)
                    }
                }
            }
        })

        binding.tabCameraView.layoutManager = linearLayoutManager
        binding.tabCameraView.adapter = camerasMainAdapter

        binding.deviceViewList1.layoutManager = linearLayoutManagerDevices
        binding.deviceViewList1.adapter = devicesMainAdapter

        val flatId = parentModel.currentTab

        Timber.d("gggdtrg $flatId")

        // Loads the cameras, devices and banners for the flat that is current when the view is
        // created; with no current tab, nothing is requested here.
        if(flatId!=null) {
            mViewModel.apply {
                getBanners(flatId = flatId.flatId)
                getMainScreenForFlat(flatId = flatId.flatId)
            }
        }

        // Setting value on the main thread calls the observers at once, so the carousel and device
        // list show empty before the new data arrives. The spinner is hidden right away rather
        // than waiting for the requests to finish.
        binding.swipeRefreshLayoutFragmentMainHomeScreen.setOnRefreshListener {

            val flatId = parentModel.currentTab
            if(flatId!=null) {
                // Refreshes the adapter's token before new camera data is loaded, as the tab
                // observer also does.
                camerasMainAdapter.authToken = mViewModel.getAuthToken()

                mViewModel.bannersCamerasList.value= mutableListOf()
                mViewModel.devicesList.value= mutableListOf()
                mViewModel.camerasList.value= mutableListOf()

                mViewModel.getMainScreenForFlat(flatId = flatId.flatId)
                mViewModel.getBanners(flatId = flatId.flatId)
            }
            binding.swipeRefreshLayoutFragmentMainHomeScreen.isRefreshing=false
        }

    }


    private fun setupObservers() {

        val parentModel = activity?.run {
            ViewModelProviders.of(this).get(MainActivityViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // Fires whenever the activity switches address tabs, and also when the observer is first
        // registered if a value is already set; it reloads the screen for the new current tab.
        parentModel.addressTabSelectedIndex.observe(viewLifecycleOwner) {
             Timber.d( "98765 NEW VALUE addressTabSelectedIndex ===  $it")

            val parentModel = activity?.run {
                ViewModelProviders.of(this).get(MainActivityViewModel::class.java)
            } ?: throw Exception("Invalid Activity")

            val flatId = parentModel.currentTab
            if(flatId!=null) {
                camerasMainAdapter.authToken = mViewModel.getAuthToken()
                mViewModel.getMainScreenForFlat(flatId = flatId.flatId)
                mViewModel.getBanners(flatId = flatId.flatId)

            }
        }

        // The carousel shows cameras followed by camera banners. Both this observer and the banner
        // observer build the list the same way, so whichever arrives second shows the full list;
        // example: 3 cameras and 2 banners give 5 items and 5 dots.
        mViewModel.camerasList.observe(viewLifecycleOwner, {

            var count: Int
            if(mViewModel.bannersCamerasList.value ==null) {
              count = it.size
              camerasMainAdapter.data = it
            }else{
                val res = it.toMutableList()

                res.addAll(mViewModel.bannersCamerasList.value!!)
                count = res.size
                camerasMainAdapter.data = res
            }

            // Dots are rebuilt from the merged count, not from the camera count alone.
            setupDots(count, parentModel)

            // Если камера одна -> сжимаем Layout
            if (count == 1) {
                binding.tabCameraView?.let { view ->
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams

                    // 1. Убираем жесткий отступ 10dp (ставим 0)
                    params.marginStart = 0

                    // 2. Ширина теперь WRAP_CONTENT
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT

                    view.layoutParams = params
                }

                // 4. Меняем ориентацию LayoutManager на ВЕРТИКАЛЬНУЮ
                binding.tabCameraView.layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )

            } else {
                // Если камер много -> Возвращаем стандартные отступы и ширину (MATCH_PARENT)
                binding.tabCameraView?.let { view ->
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams

                    // Вернул отступ 10dp для списка
                    params.marginStart = dpToPx(10)

                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    view.layoutParams = params
                }

                // Возвращаем ГОРИЗОНТАЛЬНЫЙ LayoutManager (как было при создании)
                // LinearLayoutManager.HORIZONTAL = 0
                binding.tabCameraView.layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )
            }

            // With no items at all, the carousel is removed from layout and the bannerCamerasList
            // view is shown in its place; otherwise the carousel is shown and that view stays
            // INVISIBLE, so it keeps its space.
            if(count==0){
                binding.tabCameraView.visibility= View.GONE
                binding.bannerCamerasList.visibility= View.VISIBLE
            }
            else{
                binding.tabCameraView.visibility= View.VISIBLE
                binding.bannerCamerasList.visibility= View.INVISIBLE
            }
        })

        // Mirrors the camera observer with the order kept the same: cameras first, then banners.
        // With no camera list yet, the banners alone fill the carousel.
        mViewModel.bannersCamerasList.observe(viewLifecycleOwner, {

            var count: Int
            if(mViewModel.camerasList.value==null) {
                count = it.size
                camerasMainAdapter.data = it
            }
            else
            {
                val res = mViewModel.camerasList.value!!.toMutableList()
                res.addAll(it)
                count = res.size
                camerasMainAdapter.data = res
            }

            setupDots(count, parentModel)

            // Если баннер один -> сжимаем Layout
            if (count == 1) {
                binding.tabCameraView?.let { view ->
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams

                    // 1. Убираем жесткий отступ 10dp (ставим 0)
                    params.marginStart = 0

                    // 2. Ширина теперь WRAP_CONTENT
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT

                    view.layoutParams = params
                }

                // 4. Меняем ориентацию LayoutManager на ВЕРТИКАЛЬНУЮ
                binding.tabCameraView.layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )

            } else {
                // Если баннеров много -> Возвращаем стандартные отступы и ширину (MATCH_PARENT)
                binding.tabCameraView?.let { view ->
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams

                    // Вернул отступ 10dp для списка
                    params.marginStart = dpToPx(10)

                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    view.layoutParams = params
                }

                // Возвращаем ГОРИЗОНТАЛЬНЫЙ LayoutManager (как было при создании)
                // LinearLayoutManager.HORIZONTAL = 0
                binding.tabCameraView.layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )
            }

            // Same visibility switch as in the camera observer.
            if(count==0){
                binding.tabCameraView.visibility= View.GONE
                binding.bannerCamerasList.visibility= View.VISIBLE
            }
            else{
                binding.tabCameraView.visibility= View.VISIBLE
                binding.bannerCamerasList.visibility= View.INVISIBLE
            }
        })

        // Devices are followed by device banners; the merged count decides between the empty-state
        // text and the list.
        mViewModel.devicesList.observe(viewLifecycleOwner, {
            var count: Int
            if(mViewModel.bannersDevicesList.value==null) {
                count = it.size
                devicesMainAdapter.data = it
            }
            else{
                val res = it.toMutableList()

                res.addAll(mViewModel.bannersDevicesList.value!!)
                count = res.size
                devicesMainAdapter.data = res
            }


            // When the merged list is empty the empty text appears and the device list leaves the
            // layout.
            if(count==0){
                binding.textViewEmptyFmhs.visibility= View.VISIBLE
                binding.deviceViewList1.visibility= View.GONE
            }
            else{
                binding.textViewEmptyFmhs.visibility= View.GONE
                binding.deviceViewList1.visibility= View.VISIBLE
            }
        })

        // Mirrors the device observer with devices kept first, so the order does not depend on
        // which LiveData updates last.
        mViewModel.bannersDevicesList.observe(viewLifecycleOwner, {
            var count: Int
            if(mViewModel.devicesList.value==null) {
                count = it.size
                devicesMainAdapter.data = it
            }
            else{
                val res = mViewModel.devicesList.value!!.toMutableList()

                res.addAll(it)
                count = res.size
                devicesMainAdapter.data = res
            }

            // Same empty-state switch as in the device observer.
            if(count==0){
                binding.textViewEmptyFmhs.visibility= View.VISIBLE
                binding.deviceViewList1.visibility= View.GONE
            }
            else{
                binding.textViewEmptyFmhs.visibility= View.GONE
                binding.deviceViewList1.visibility= View.VISIBLE
            }
        })

        // Null is skipped because sendShareLinkDoor sets newTempKey back to null after sharing,
        // which stops the same key being shared again when the observer is registered anew.
        mViewModel.newTempKey.observe(viewLifecycleOwner, {
            if(it!=null) {
                sendShareLinkDoor(it)
            }
        })

        // Only the owner (role 0) sees the button, which opens the invited users. An insufficient
        // balance shows it as a top-up button, whatever the role.
        mViewModel.ownerFlatRights.observe(viewLifecycleOwner, Observer { ownerFlatRightsDTO ->

                Timber.d(
                    "isEnoughMoney=${ownerFlatRightsDTO.isEnoughMoney} " +
                            " role=${ownerFlatRightsDTO.role}"
                )

                Timber.d("item.role ${ownerFlatRightsDTO.role}")

                // condition dismiss payments and access control screen

                    binding.btnControlAccess.visibility = if (ownerFlatRightsDTO.role == 0) View.VISIBLE else View.GONE

                    // Runs after the role-based visibility above, so a balance that is too low
                    // overrides that visibility and turns the button into a top-up button.
                    if (!ownerFlatRightsDTO.isEnoughMoney) {

                        binding.btnControlAccess.visibility = View.VISIBLE
                        binding.btnControlAccess.text = "Пополнить баланс"
                        binding.btnControlAccess.isEnabled = true
                    } else {

                        binding.btnControlAccess.text = "Приглашенные пользователи"
                    }

        })

        // EventObserver passes on each event once, so returning to this screen does not navigate
        // to the camera again with an old bundle.
        mViewModel.bundleEvent.observe(viewLifecycleOwner, EventObserver {

            this.findNavController()
                .navigate(R.id.action_mainAuthFragment_to_Camera, it)
        })

        // Shows the failure in the same centred toast layout as a success, with the lock icon
        // tinted red; context is checked because the fragment may have lost its context by the
        // time the event arrives.
        mViewModel.openDoorErrorEvent.observe(viewLifecycleOwner, EventObserver {doorItem->


            val inflater = layoutInflater
            val layout = inflater.inflate(R.layout.fragment_doors_snackbar, null)

            val icon = layout.findViewById<ImageView>(R.id.snackbar_icon_fragment_doors_snackbar)
            context?.let {
                icon.setImageIcon(
                    Icon.createWithResource(
                        it,
                        R.drawable.ic_lock
                    )
                        .setTint(it.getColor(R.color.red)))

            }

            val text = layout.findViewById<TextView>(R.id.snackbar_text_fragment_doors_snackbar)
            // Same entranceType choice as for a successful opening, with the "not opened" texts.
            text.text =
                if (doorItem.entranceType == "wicket") "Калитка не открыта" else if (doorItem.entranceType == "barrier") "Шлагбаум не открыт" else "Дверь не открыта"

            with(Toast(requireContext())) {
                duration = Toast.LENGTH_LONG
                view = layout
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        })

    }


    /**
     * Builds a share text with the address, the flat, a link made from DataModule.URL and the
     * key's url token, and the expiry time, then opens the system share chooser.
     */
    private fun sendShareLinkDoor(item: TempKeyItem) {
        // endTime is in seconds, so it is multiplied by 1000 to give the milliseconds Date
        // expects; toLong runs first, so the product does not overflow Int.
        val date = java.util.Date(item.endTime.toLong() * 1000)
        val pattern = "dd MMMM yyyy HH:mm"
        // The expiry is formatted with a Russian locale, so month names appear in Russian to match
        // the rest of the message.
        val dateEndTime =
            SimpleDateFormat(pattern, Locale("ru", "RU")).format(date)
        val textMessage = "Временный ключ для адреса ${item.houseFull}, кв. ${item.flat}" +
                " доступен по ссылке ${DataModule.URL}/mobile/shared_access/open?token=${item.url} " +
                "до $dateEndTime " +""
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, textMessage)
        sendIntent.type = "text/plain"
        // Cleared before the chooser opens, so the key is not shared a second time when the view
        // comes back and the observer is registered again.
        mViewModel.newTempKey.value = null
        startActivity(Intent.createChooser(sendIntent, null))
    }


    /**
     * Rebuilds the page dots for count items and picks the active one, either the position saved
     * for this flat or the first one. With count 0 or 1 the container is just emptied.
     */
    private fun setupDots(count: Int, parentModel: MainActivityViewModel) {
        val container = binding.dotsLayout
        val dots = mutableListOf<ImageView>()
        container.removeAllViews()

        if (count > 1) {
            for (i in 0 until count) {
                val dot = ImageView(requireContext())
                dot.setImageResource(R.drawable.ic_dot_inactive)
                val params = android.widget.LinearLayout.LayoutParams(
                    android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                    android.widget.LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // This margin is in raw pixels, unlike the dpToPx(10) margin used for the
                // carousel.
                params.marginEnd = 12
                dot.layoutParams = params
                container.addView(dot)
                dots.add(dot)
            }

            val flatId = parentModel.currentTab?.flatId

            // ищем позицию
            val position = if (mViewModel.mPreferenceStorage.dotsActivePosition < dots.size)
                mViewModel.mPreferenceStorage.dotsActivePosition
            else
                dots.size - 1

            val oldFlatId = mViewModel.mPreferenceStorage.addressFlatId
            // The saved position is used only when it belongs to the flat now shown. Scrolling is
            // posted, so it runs after the carousel has laid out the new data and layout manager.
            if (flatId != null && flatId == oldFlatId && position != -1) {
                // восстанавливаем активным сохранённой позицию
                dots[position].setImageResource(R.drawable.ic_dot_active)
                binding.tabCameraView.post {
                    binding.tabCameraView.scrollToPosition(position)
                }
            } else {
                // первая активная точка на нулевой позиции
                if (flatId != null)
                    mViewModel.mPreferenceStorage.addressFlatId = flatId
                mViewModel.mPreferenceStorage.dotsActivePosition = 0
                if (dots.isNotEmpty()) {
                    binding.tabCameraView.scrollToPosition(0)
                    dots[0].setImageResource(R.drawable.ic_dot_active)
                }
            }

            // The dot list is stored on the container's tag so updateDots can change each dot
            // without searching the layout.
            container.tag = dots
        }
    }

    /**
     * Called when the carousel settles. It marks only the dot at selectedPosition active, scrolls
     * there after layout, and saves the position for the current flat.
     */
    fun updateDots(selectedPosition: Int, parentModel: MainActivityViewModel) {
        // Получаем список точек из тега
        val dots = binding.dotsLayout.tag as? List<ImageView> ?: emptyList()
        for ((index, dot) in dots.withIndex()) {
            if (index == selectedPosition) {
                dot.setImageResource(R.drawable.ic_dot_active)
            } else {
                dot.setImageResource(R.drawable.ic_dot_inactive)
            }
        }
        // прокрутка к нужной позиции
        binding.tabCameraView.post {
            binding.tabCameraView.scrollToPosition(selectedPosition)
        }

        val flatId = parentModel.currentTab?.flatId
        val oldFlatId = mViewModel.mPreferenceStorage.addressFlatId
        // Both branches save selectedPosition, and the flat id is written whenever it is non-null.
        // The next setupDots call for this flat then restores the position.
        if(flatId != null && flatId == oldFlatId){
            mViewModel.mPreferenceStorage.addressFlatId = flatId
            mViewModel.mPreferenceStorage.dotsActivePosition = selectedPosition
        }else{
            if (flatId != null)
                mViewModel.mPreferenceStorage.addressFlatId = flatId
            mViewModel.mPreferenceStorage.dotsActivePosition = selectedPosition
        }
    }
}
