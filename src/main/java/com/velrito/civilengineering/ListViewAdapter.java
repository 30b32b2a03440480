/*
 * Shows a list of strings in a ListView, each row with its text and a round badge holding the
 * item's first letter, and narrows that list by a case-insensitive substring search. Each
 * constructor stores the caller's list as the displayed list and keeps a separate copy as the
 * search base. The filter method rebuilds the displayed list from that copy and notifies the
 * ListView. getCount and getItem then read the rebuilt list, and getView fills recycled rows
 * through a holder kept in each row's tag.
 */
package com.velrito.civilengineering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.velrito.civilengineering.subjects.AdvancedConceptsActivity;
import com.velrito.civilengineering.subjects.ArchitectureEngineeringActivity;
import com.velrito.civilengineering.subjects.BasicConceptsActivity;
import com.velrito.civilengineering.subjects.BuildingConstructionActivity;
import com.velrito.civilengineering.subjects.ConcreteTechnologyActivity;
import com.velrito.civilengineering.subjects.ConstructionEngineeringActivity;
import com.velrito.civilengineering.subjects.ConstructionMaterialsActivity;
import com.velrito.civilengineering.subjects.ConstructionPlanningActivity;
import com.velrito.civilengineering.subjects.ConstructionTechniquesActivity;
import com.velrito.civilengineering.subjects.DisasterManagementActivity;
import com.velrito.civilengineering.subjects.EarthQuakeEngineeringActivity;
import com.velrito.civilengineering.subjects.EffectiveThermalInsulationActivity;
import com.velrito.civilengineering.subjects.EngineeringChemistryActivity;
import com.velrito.civilengineering.subjects.EngineeringGeologyActivity;
import com.velrito.civilengineering.subjects.EngineeringGraphicsActivity;
import com.velrito.civilengineering.subjects.EnvironmentalScienceEngineeringActivity;
import com.velrito.civilengineering.subjects.FoundationEngineeringActivity;
import com.velrito.civilengineering.subjects.GeotechnicalEngineeringActivity;
import com.velrito.civilengineering.subjects.GeothermalEngineeringActivity;
import com.velrito.civilengineering.subjects.HeavyMachinesActivity;
import com.velrito.civilengineering.subjects.HighwayEngineeringActivity;
import com.velrito.civilengineering.subjects.HydraulicsActivity;
import com.velrito.civilengineering.subjects.IntegratedUseofSpaceActivity;
import com.velrito.civilengineering.subjects.MechanicsOfFluidsActivity;
import com.velrito.civilengineering.subjects.MechanicsOfSolidsActivity;
import com.velrito.civilengineering.subjects.PavementEngineeringActivity;
import com.velrito.civilengineering.subjects.RemoteSensingofEnvironmentActivity;
import com.velrito.civilengineering.subjects.SmartHomeSystemsActivity;
import com.velrito.civilengineering.subjects.SoilMechanicsActivity;
import com.velrito.civilengineering.subjects.StructuralAnalysisActivity;
import com.velrito.civilengineering.subjects.StructuralBridgeEngineeringActivity;
import com.velrito.civilengineering.subjects.StructuralEngineeringActivity;
import com.velrito.civilengineering.subjects.SurveyingActivity;
import com.velrito.civilengineering.subjects.TransportationEngineeringActivity;
import com.velrito.civilengineering.subjects.UrbanTransportHybridVehicleActivity;
import com.velrito.civilengineering.subjects.WasteManagementActivity;
import com.velrito.civilengineering.subjects.WaterResourcesEngineeringActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


/**
 * The counting and item lookups below read itemList directly rather than relying on the
 * superclass, so what the ListView shows always follows the latest filter call.
 */
public class ListViewAdapter extends ArrayAdapter<String> {


        /**
         * The same list object the caller passed in and the superclass received; filter clears and
         * refills it in place rather than replacing it, so all three holders see each change.
         */
        private List<String> itemList;
    // Unfiltered copy of all items, used to rebuild itemList on each search
    private List<String> searchList;

    /**
     * Every constructor keeps the caller's list as itemList, which is what the adapter displays
     * and what filter edits. It also copies the current contents into searchList, which is the
     * base for later searches. Items added to the caller's list after construction never reach
     * searchList, so a later filter call drops them.
     */
    public ListViewAdapter(BasicConceptsActivity context, int textViewResourceId, List<String> itemList) {
        // The superclass also gets the resource id, but getView below inflates its own layout and
        // never calls the superclass's getView, so that id does not shape these rows.
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        // The copy has to be made here, before any filtering happens. Otherwise searchList would
        // share itemList's storage and be emptied by the clear in filter.
        this.searchList.addAll(this.itemList);

    }
    /**
     * Each overload repeats the same three steps and differs only in the activity type it accepts,
     * so a context outside these listed activity types matches no constructor and will not
     * compile.
     */
    public ListViewAdapter(AdvancedConceptsActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }


    /**
     * This overload takes an ArrayList, not a List, so its caller must pass an ArrayList; the list
     * overloads accept any List implementation.
     */
    public ListViewAdapter(ArchitectureEngineeringActivity context, int textViewResourceId, ArrayList<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);


    }
    public ListViewAdapter(BuildingConstructionActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }
    public ListViewAdapter(ConcreteTechnologyActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }
    public ListViewAdapter(ConstructionEngineeringActivity context, int textViewResourceId, ArrayList<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);


    }

    public ListViewAdapter(ConstructionMaterialsActivity context, int textViewResourceId, ArrayList<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);


    }


    public ListViewAdapter(ConstructionPlanningActivity context, int textViewResourceId, ArrayList<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);


    }

    public ListViewAdapter(ConstructionTechniquesActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }

    public ListViewAdapter(DisasterManagementActivity context, int textViewResourceId, ArrayList<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);


    }

    public ListViewAdapter(EarthQuakeEngineeringActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }

    public ListViewAdapter(EffectiveThermalInsulationActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }

    public ListViewAdapter(EngineeringChemistryActivity context, int textViewResourceId, ArrayList<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);


    }
    public ListViewAdapter(EngineeringGeologyActivity context, int textViewResourceId, ArrayList<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);


    }

    public ListViewAdapter(EngineeringGraphicsActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }

    public ListViewAdapter(EnvironmentalScienceEngineeringActivity context, int textViewResourceId, ArrayList<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);


    }
    public ListViewAdapter(FoundationEngineeringActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }
    public ListViewAdapter(GeotechnicalEngineeringActivity context, int textViewResourceId, ArrayList<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);


    }
    public ListViewAdapter(GeothermalEngineeringActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }
    public ListViewAdapter(HeavyMachinesActivity context, int textViewResourceId, ArrayList<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);


    }

    public ListViewAdapter(HighwayEngineeringActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }

    public ListViewAdapter(HydraulicsActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }
    public ListViewAdapter(IntegratedUseofSpaceActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }

    public ListViewAdapter(MechanicsOfFluidsActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }
    public ListViewAdapter(MechanicsOfSolidsActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }
    public ListViewAdapter(PavementEngineeringActivity context, int textViewResourceId, ArrayList<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);


    }
    public ListViewAdapter(RemoteSensingofEnvironmentActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }

    public ListViewAdapter(SmartHomeSystemsActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }
    public ListViewAdapter(SoilMechanicsActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }
    public ListViewAdapter(StructuralAnalysisActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }
    public ListViewAdapter(StructuralBridgeEngineeringActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }
    public ListViewAdapter(StructuralEngineeringActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }
    public ListViewAdapter(SurveyingActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }
    public ListViewAdapter(TransportationEngineeringActivity context, int textViewResourceId, ArrayList<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);


    }
    public ListViewAdapter(UrbanTransportHybridVehicleActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }

    public ListViewAdapter(WasteManagementActivity context, int textViewResourceId, ArrayList<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);


    }


    public ListViewAdapter(WaterResourcesEngineeringActivity context, int textViewResourceId, ArrayList<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);


    }

    /**
     * Same steps as the subject-activity overloads, accepting the main screen as the context.
     */
    public ListViewAdapter(MainActivity context, int textViewResourceId, List<String> itemList) {
        super(context, textViewResourceId, itemList);
        this.itemList = itemList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.itemList);

    }

    /**
     * Narrows the visible list to items whose lowercase text contains the lowercase query, or
     * restores every item when the query is empty. It rewrites itemList in place, which is the
     * same list object handed to the ArrayAdapter superclass and passed in by the calling
     * activity, so that caller's list changes too. The query must not be null. For example, with
     * items "Beam", "Column" and "Slab", the query "AM" keeps only "Beam".
     */
    public void filter(String charText) {
        // The query and, below, each item are lower-cased with the same default locale, so
        // matching ignores case the same way on both sides; a null query throws here before the
        // list is touched.
        charText = charText.toLowerCase(Locale.getDefault());
        // Clearing first is safe only because searchList is a separate copy; the list given at
        // construction must allow clear and add, or this call and the adds below fail.
        itemList.clear();
        // An empty query puts back every item from the search base in its original order, undoing
        // any earlier narrowing.
        if (charText.length() == 0) {
            itemList.addAll(searchList);
        } else {
            // Walking the search base keeps matches in their original order and keeps duplicates;
            // for items "Slab" and "slab" with query "sla", both stay, in that order.
            for (String s : searchList) {
                if (s.toLowerCase(Locale.getDefault()).contains(charText)) {
                    itemList.add(s);
                }
            }
        }
        // Without this notification the ListView keeps drawing the old rows and count even though
        // itemList has already changed.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports the filtered size, so the ListView asks only for positions that exist after the
        // latest filter.
        return itemList.size();
    }

    @Override
    public String getItem(int position) {
        // Positions come from the ListView within getCount, so an index outside the current
        // filtered list throws IndexOutOfBoundsException.
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row's position in the current filtered list, so one item can get a
        // different id after filter reorders or drops rows before it.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // The inflater is looked up from the adapter's context on every call, but it is used only
        // when no recycled row is offered.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null view means the ListView has no row to reuse, so a new one is inflated and its
        // child lookups are done once and cached.
        if (view == null) {
            view = inflater.inflate(R.layout.item_listview, parent, false);
            viewHolder = new ViewHolder(view);
            // Keeping the holder in the tag lets later calls that get this row back skip the
            // findViewById lookups.
            view.setTag(viewHolder);
        } else {
            // A recycled row must have come from this method, since only those rows carry a
            // ViewHolder tag; any other view would fail this cast.
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.textView.setText(getItem(position));

        // Takes the first character as the badge text, so "Beam" gives "B"; an empty item string
        // throws StringIndexOutOfBoundsException here, so every item needs at least one character.
        String firstletter= String.valueOf(getItem(position).charAt(0));
        // Uses the library's predefined material palette, from which the color below is picked.
        ColorGenerator generator= ColorGenerator.MATERIAL;
        // Color derived from the item text, so each item keeps the same color
        int color=generator.getColor(getItem(position));

        // Builds a circular drawable with the letter drawn over the chosen color; a new drawable
        // is built on each call, even for a recycled row.
        TextDrawable drawable= TextDrawable.builder().buildRound(firstletter,color);

        // The badge is set on every call, recycled row or not, so a reused row never keeps the
        // previous item's badge.
        viewHolder.imageView.setImageDrawable(drawable);

        return view;
    }

    /**
     * Caches a row's two child views so getView can update text and badge without searching the
     * view tree again.
     */
    private class ViewHolder {
        private TextView textView;
        private ImageView imageView;

        public ViewHolder(View view) {
            // Both ids must exist in the item_listview layout; a missing id leaves the field null
            // and getView then fails when it sets the text or image.
            imageView=view.findViewById(R.id.image_view);
            textView = view.findViewById(R.id.text);

        }
    }
}
