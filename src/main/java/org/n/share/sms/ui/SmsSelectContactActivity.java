package org.n.share.sms.ui;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.n.share.R;

import app.account.login.impl.AccountImpl;
import app.base.common.StringDecoder;
import app.pinyin.index.PinyinHelper;
import app.share.contact.ContactUtils;
import app.sms.contact.decor.DividerDecoration;
import app.sms.contact.list.ContactAdapter;
import app.sms.contact.list.ContactItem;

public class SmsSelectContactActivity  extends Activity{
   public String content;
   public RecyclerView recyclerView;
   public ContactAdapter contactAdapter;
   public WaveSideBar sideBar;
   public TextView sendButton;
   public List<String> selectedNames = new ArrayList<>();
   public List<ContactItem> contacts = new ArrayList<>();

   @Override
   public void onBackPressed() {
      reportBackPress();
      super.onBackPressed();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.aty_sms_select_contact);
      content = getIntent().getStringExtra(StringDecoder.decode(""));
      recyclerView = findViewById(R.id.recycle_view_sms);
      sendButton = findViewById(R.id.btn_send);
      sideBar = findViewById(R.id.side_bar);
      contactAdapter = new ContactAdapter();
      setupViews();
      applyTheme();
      loadContacts();
      if (AccountImpl.getCallback() != null){
         Bundle obj = new Bundle();
         obj.putString(StringDecoder.decode(""), StringDecoder.decode(""));
         AccountImpl.getCallback().showIndicatorView(67240565, obj);
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      PinyinHelper.reset();
   }

   public void loadContacts() {
      //加载当前手机电话簿列表
      new Handler().post(new Runnable() {
         @Override
         public void run() {
            Map<String, List<ContactItem>> contactMap = ContactUtils.loadContacts(SmsSelectContactActivity.this);
            if (contactMap == null || contactMap.isEmpty()) {
               if (AccountImpl.getCallback() != null){
                  Bundle obj = new Bundle();
                  obj.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                  obj.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                  AccountImpl.getCallback().showIndicatorView(67244405, obj);
               }
               Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
               //直接send返回。
               ContactUtils.sendSms(SmsSelectContactActivity.this, content, null);
               SmsSelectContactActivity.this.finish();
               return;
            }
            selectedNames = ContactUtils.sortedKeys(contactMap);
            contacts = ContactUtils.getContactsByKeys(selectedNames, contactMap);
            if (contactAdapter != null) {
               contactAdapter.setItems(contacts);
               contactAdapter.notifyDataSetChanged();
            }
            if (sideBar != null) {
               sideBar.setIndexItems(selectedNames.toArray(new String[selectedNames.size()]));
            }

         }
      });
   }

   public final void setupViews() {
      final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      recyclerView.setAdapter(contactAdapter);
      recyclerView.addItemDecoration(
              new DividerDecoration(getResources().getColor(R.color.invite_float_line_item),
                      (int) ContactUtils.dpToPx(1)));
      recyclerView.setLayoutManager(layoutManager);
      sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
         @Override
         public void onSelectIndexItem(int index) {
            try {
               String key = selectedNames.get(index);
               final int position = contactAdapter.indexOfName(key);
               ((LinearLayoutManager) recyclerView.getLayoutManager())
                       .scrollToPositionWithOffset(position, 0);
            } catch (Exception e) {
               Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
            }
         }
      });

      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
               // highlight the index of the item in the middle of the visible range
               int firstVisible = layoutManager.findFirstVisibleItemPosition();
               int lastVisible = layoutManager.findLastVisibleItemPosition();
               int atCenterIndex= firstVisible + (lastVisible - firstVisible)/2;
               String atCenterKey= contacts.get(atCenterIndex).pinyin;
               int currentIndex = 0;
               for (int i = 0; i < selectedNames.size(); i++) {
                  if (TextUtils.equals(selectedNames.get(i), atCenterKey)) {
                     currentIndex = i;
                     break;
                  }
               }
               sideBar.setCurrentIndex(currentIndex);
            } catch (Exception e) {
               Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
            }
         }
      });

      sendButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            List<ContactItem> selected = contactAdapter.getSelectedItems();
            if (AccountImpl.getCallback() != null){
               Bundle obj = new Bundle();
               obj.putString(StringDecoder.decode(""), StringDecoder.decode(""));
               obj.putString(StringDecoder.decode(""), StringDecoder.decode(""));
               AccountImpl.getCallback().showIndicatorView(67262581, obj);
            }
            if (selected.isEmpty()) {
               Toast.makeText(SmsSelectContactActivity.this, R.string.sms_no_select_contact, Toast.LENGTH_SHORT).show();
               return;
            }
            List<String> selectedNumbers = new ArrayList<>();
            for (ContactItem contact : selected) {
               selectedNumbers.add(contact.number);
            }
            ContactUtils.sendSms(SmsSelectContactActivity.this, content, selectedNumbers);
            if (AccountImpl.getCallback() != null){
               Bundle obj = new Bundle();
               obj.putString(StringDecoder.decode(""), StringDecoder.decode(""));
               obj.putString(StringDecoder.decode(""), StringDecoder.decode(""));
               AccountImpl.getCallback().showIndicatorView(67262581, obj);
            }
            SmsSelectContactActivity.this.finish();
         }
      });
      findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            reportBackPress();
            SmsSelectContactActivity.this.finish();
         }
      });
   }

   public final void reportBackPress() {
      if (AccountImpl.getCallback() != null){
         Bundle obj = new Bundle();
         obj.putString(StringDecoder.decode(""), StringDecoder.decode(""));
         obj.putString(StringDecoder.decode(""), StringDecoder.decode(""));
         AccountImpl.getCallback().showIndicatorView(67262581, obj);
      }
   }

   public final void applyTheme() {
      if (getTheme() != null) {
         TypedArray typedArray = getTheme().obtainStyledAttributes(R.styleable.SmsSelectBgStyle);
         int color = typedArray.getColor(R.styleable.SmsSelectBgStyle_sms_main_color,
                 getResources().getColor(R.color.sms_bg_color));
         typedArray.recycle();
         ContactUtils.setRoundedBackground(sendButton, color, ContactUtils.dpToPx(4));
         sideBar.setTextColor(color);
      }

   }
}
