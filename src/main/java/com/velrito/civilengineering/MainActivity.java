/*
 * Builds the start screen's list of subjects and opens the screen of whichever subject is tapped.
 * setData fills an insertion-ordered map from display name to activity class, then copies its keys
 * into the list that the adapter shows, so onCreate must call it before it builds the adapter. On
 * a tap, the row's text is read back from the ListView and looked up in the same map. The map keys
 * and the row labels are therefore one and the same string, and renaming a key changes the label
 * and the lookup together.
 */
package com.velrito.civilengineering;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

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
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The start screen: lists the subjects by name and opens the tapped subject's own screen.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Bound in onCreate once the layout is set; the click handler reads the tapped row's text from
     * it, not from stringArrayList.
     */
    private ListView listView;
    /**
     * A copy of the map's keys in insertion order and the list handed to the adapter; it stays
     * null until setData runs.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Kept for the activity's life as the ListView's source of row items and row views.
     */
    private ListViewAdapter adapter;
    // Each subject's name on screen, in display order, and the screen that it opens.
    private final Map<String, Class<?>> subjects = new LinkedHashMap<>();

    /**
     * Registers each subject, then derives the row list. Because the map is a LinkedHashMap, rows
     * appear in the order of these put calls, which here is alphabetical. A put with a name
     * already present would replace its class and keep the first position, so a duplicate name
     * gives one row, not two. The 37 distinct names here give 37 rows.
     */
    private void setData() {
        subjects.put("Advanced Concepts", AdvancedConceptsActivity.class);
        subjects.put("Architecture Engineering", ArchitectureEngineeringActivity.class);
        subjects.put("Basic Concepts", BasicConceptsActivity.class);
        subjects.put("Building Construction", BuildingConstructionActivity.class);
        subjects.put("Concrete Technology", ConcreteTechnologyActivity.class);
        subjects.put("Construction Engineering", ConstructionEngineeringActivity.class);
        subjects.put("Construction Materials", ConstructionMaterialsActivity.class);
        subjects.put("Construction Planning", ConstructionPlanningActivity.class);
        subjects.put("Construction Techniques", ConstructionTechniquesActivity.class);
        subjects.put("Disaster Management", DisasterManagementActivity.class);
        // The label writes "Earthquake" as one word while the class name splits it; only the label
        // is used for the lookup, so the two need not match.
        subjects.put("Earthquake Engineering", EarthQuakeEngineeringActivity.class);
        subjects.put("Effective Thermal Insulation", EffectiveThermalInsulationActivity.class);
        subjects.put("Engineering Chemistry", EngineeringChemistryActivity.class);
        subjects.put("Engineering Geology", EngineeringGeologyActivity.class);
        subjects.put("Engineering Graphics", EngineeringGraphicsActivity.class);
        subjects.put("Environmental Science and Engineering", EnvironmentalScienceEngineeringActivity.class);
        subjects.put("Foundation Engineering", FoundationEngineeringActivity.class);
        subjects.put("Geotechnical Engineering", GeotechnicalEngineeringActivity.class);
        subjects.put("Geothermal Engineering", GeothermalEngineeringActivity.class);
        subjects.put("Heavy Machines", HeavyMachinesActivity.class);
        subjects.put("Highway Engineering", HighwayEngineeringActivity.class);
        subjects.put("Hydraulics", HydraulicsActivity.class);
        subjects.put("Integrated Use of Space", IntegratedUseofSpaceActivity.class);
        subjects.put("Mechanics of Fluids", MechanicsOfFluidsActivity.class);
        subjects.put("Mechanics of Solids", MechanicsOfSolidsActivity.class);
        subjects.put("Pavement Engineering", PavementEngineeringActivity.class);
        subjects.put("Remote Sensing of Environment", RemoteSensingofEnvironmentActivity.class);
        subjects.put("Smart Home Systems", SmartHomeSystemsActivity.class);
        subjects.put("Soil Mechanics", SoilMechanicsActivity.class);
        subjects.put("Structural Analysis", StructuralAnalysisActivity.class);
        subjects.put("Structural Bridge Engineering", StructuralBridgeEngineeringActivity.class);
        subjects.put("Structural Engineering", StructuralEngineeringActivity.class);
        subjects.put("Surveying", SurveyingActivity.class);
        subjects.put("Transportation Engineering", TransportationEngineeringActivity.class);
        subjects.put("Urban Transport and Hybrid Vehicles", UrbanTransportHybridVehicleActivity.class);
        subjects.put("Waste Management", WasteManagementActivity.class);
        subjects.put("Water Resources Engineering", WaterResourcesEngineeringActivity.class);

        // Runs after every put, so it holds all 37 names; being a new ArrayList, changes to it
        // leave the map's keys untouched, and each tapped name still resolves through subjects.
        stringArrayList = new ArrayList<>(subjects.keySet());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which searches this layout for R.id.list_item.
        setContentView(R.layout.activity_general_concepts);

        listView = findViewById(R.id.list_item);

        // Must run before the adapter is built on the next step, because until here
        // stringArrayList is still null.
        setData();

        // The adapter gets stringArrayList itself, and its filter narrows that list in place, so a
        // row's position can change while its name does not.
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Matched by name, as on the subject screens.
                String selected = listView.getItemAtPosition(position).toString();
                // For example, tapping the row reading "Hydraulics" looks up that key and starts
                // HydraulicsActivity, whichever position the row currently holds.
                startActivity(new Intent(MainActivity.this, subjects.get(selected)));
            }
        });
    }
}
