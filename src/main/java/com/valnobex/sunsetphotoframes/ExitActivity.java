/*
 * Shows an exit screen with a list of promoted apps and two buttons, one to exit and one to go
 * back to choosing. The back key does nothing here, so the user has to pick one of the buttons.
 * populateApps fills a shared raw list with five placeholder items, and setupAppList binds that
 * list to an AppPromoAdapter with a click listener.
 */
package com.valnobex.sunsetphotoframes;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

public class ExitActivity extends Activity {

	AppPromoAdapter appAdapter;
	ListView appsListView;
	
	Button exitButton, cancelButton;
	
	/**
	 * A raw list of PromoItem objects. The adapter is given this same list instance.
	 */
	public ArrayList appList = new ArrayList();
	PromoItem currentItem;
	
	/**
	 * Needs setContentView to have run first so that findViewById finds the list view.
	 */
	public void setupAppList() {
		appsListView = (ListView) findViewById(R.id.appsList);
		
		populateApps();
		
		appAdapter = new AppPromoAdapter(this, appList);
		appsListView.setAdapter(appAdapter);
		appsListView.setOnItemClickListener(new AppListItemClickListener(this));
	}
	
	/**
	 * Each call appends five more items and never clears the list, so calling it twice shows ten
	 * items.
	 */
	public void populateApps(){
		 
		currentItem = new PromoItem(this);
		currentItem.setIcon(R.drawable.ic_launcher);
		currentItem.setName("App name-1");
		currentItem.setAppLink("");
		appList.add(currentItem);
		
		currentItem = new PromoItem(this);
		currentItem.setIcon(R.drawable.ic_launcher);
		currentItem.setName("appname-2");
		currentItem.setAppLink("");
		appList.add(currentItem);
		
		currentItem = new PromoItem(this);
		currentItem.setIcon(R.drawable.ic_launcher);
		currentItem.setName("appname-3");
		currentItem.setAppLink("");
		appList.add(currentItem);
		
		currentItem = new PromoItem(this);
		currentItem.setIcon(R.drawable.ic_launcher);
		currentItem.setName("appname-4");
		currentItem.setAppLink("");
		appList.add(currentItem);
		
		currentItem = new PromoItem(this);
		currentItem.setIcon(R.drawable.ic_launcher);
		currentItem.setName("appname-5");
		currentItem.setAppLink("");
		appList.add(currentItem);

		
	}
	
	@Override
	public void onBackPressed() {
		// back navigation is disabled on this screen
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);
		
		// Must come after setContentView so the list view exists.
		setupAppList();
		
		exitButton = (Button) findViewById(R.id.exitbtn);
		cancelButton = (Button) findViewById(R.id.cancelbtn);
		
		exitButton.setOnClickListener(new ExitFinishListener(ExitActivity.this));
		cancelButton.setOnClickListener(new ExitToChooseListener(ExitActivity.this));
		
	}
	
}
