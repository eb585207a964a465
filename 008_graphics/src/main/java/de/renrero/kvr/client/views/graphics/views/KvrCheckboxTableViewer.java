/*
 * Builds and drives a check-box table. Each row is a graph selection entry read from plugin string
 * resources, and each column after the first two stands for one plant of the current project.
 * Setting a project rebuilds the plant columns and a fresh KvrGraphSelection input, then marks one
 * entry active. Check clicks keep at most one entry active and are passed on to an external
 * listener. Check marks mirror each entry's active flag, and after a recalculation the plants'
 * result columns can be looked up again by item id.
 */
package de.renrero.kvr.client.views.graphics.views;

import de.renrero.kvr.client.views.graphics.Messages;
import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphPlantSelector;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphSelectEntry;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphSelection;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrResultColumn;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrcoreEditPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ICheckStateProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class KvrCheckboxTableViewer implements ICheckStateListener,
		ICheckStateProvider {
	
	/**
	 * Count of leading columns that are not plants; plant i sits at table column FIXED_COLUMNS +
	 * i, and the index loops here offset by it.
	 */
	public static final int FIXED_COLUMNS = 2;
	
	/**
	 * Header texts for the two fixed columns, filled from Messages in the constructor before
	 * getTable reads them; being static, they are shared by all instances.
	 */
	private static final String[] fixedColumnHeaders = new String[FIXED_COLUMNS];

	private Table table;

	private CheckboxTableViewer viewer;

	private ICheckStateListener externalListener;

	private KvrPlantProject lastPlantProject;

	private KvrCheckboxTableContentProvider contentProvider;

	private KvrCheckboxTableLabelProvider labelProvider;

	/**
	 * Row index of the active entry; null until first set, then reused to pick the active row when
	 * a new selection is built for another project.
	 */
	private Integer lastSelectedDiagramIx;

	private KvrGraphSelectEntry lastSelectedEntry;

	/**
	 * Headers must be stored before getTable creates the fixed columns, and the table must exist
	 * before initializeViewer wraps it.
	 */
	public KvrCheckboxTableViewer(Composite aParent, ICheckStateListener aExternalListener) {
		this.externalListener = aExternalListener;
		
		String theNLS = Messages.KvrCheckboxTableViewer_TableColumn_01;
		fixedColumnHeaders[0] = theNLS;
		theNLS = Messages.KvrCheckboxTableViewer_TableColumn_02;
		fixedColumnHeaders[1] = theNLS;
		
		Table theTable = getTable(aParent);
		initializeViewer(theTable);
	}

	private void initializeViewer(Table aTable) {
		this.viewer = new CheckboxTableViewer(aTable);
		// Placeholder properties sized for the fixed columns; createTableColumnsForProject
		// replaces them with one property per column.
		viewer.setColumnProperties(new String[FIXED_COLUMNS]);
		viewer.setContentProvider(getContentProvider());
		viewer.setLabelProvider(getLabelProvider());
		// Registering this object as both check listener and check provider binds the check marks
		// to the entries' active flags rather than the viewer's own check state.
		viewer.addCheckStateListener(this);
		viewer.setCheckStateProvider(this);
    }

    /**
     * Creates the table on the first call only, with the two fixed columns; later calls ignore
     * aParent and return the same table.
     */
    public Table getTable(Composite aParent) {
		if (this.table == null) {
			this.table = new Table(aParent, SWT.CHECK | SWT.MULTI | SWT.H_SCROLL
					| SWT.V_SCROLL | SWT.FULL_SELECTION);
			this.table.setHeaderVisible(true);
			this.table.setLinesVisible(true);

			TableColumn tc = new TableColumn(table, SWT.LEFT);
			tc.setText(fixedColumnHeaders[0]);
			tc.setWidth(50); 
			
			tc = new TableColumn(table, SWT.LEFT);
			tc.setText(fixedColumnHeaders[1]);
			tc.setWidth(120); 
		}
		return table;
	}

	public Table getTable() {
		return this.table;
	}

	private IBaseLabelProvider getLabelProvider() {
		if (this.labelProvider == null) {
			this.labelProvider = new KvrCheckboxTableLabelProvider();
		}
		return this.labelProvider;
	}

	private IContentProvider getContentProvider() {
		if (this.contentProvider == null) {
			this.contentProvider = new KvrCheckboxTableContentProvider();
		}
		return this.contentProvider;
	}

	public TableViewer getViewer() {
		return this.viewer;
	}

	public void setViewer(CheckboxTableViewer viewer) {
		this.viewer = viewer;
	}

	/**
	 * With aChangeTrigger true the columns and input are always rebuilt; with false only when
	 * aProj is a different object than the last project, so passing the same instance does
	 * nothing.
	 */
	public void setPlantProject(KvrPlantProject aProj, boolean aChangeTrigger) {
		if (aChangeTrigger) {
			this.lastPlantProject = aProj;

			createTableColumnsForProject(table, lastPlantProject);
			createModelFromProject(lastPlantProject);
		} else {
			if (lastPlantProject != aProj) {

				this.lastPlantProject = aProj;

				createTableColumnsForProject(table, lastPlantProject);
				createModelFromProject(lastPlantProject);
			}
		}
	}

	private void createTableColumnsForProject(Table aTable, KvrPlantProject aPlantProject) {

		// Drops the old plant columns first, keeping the two fixed ones, so columns do not pile up
		// across projects.
		disposeTableColumns(this.table);

		List<KvrPlant> thePlantList = aPlantProject.getPlantList();

		String[] theColumnHeaders = new String[thePlantList.size()];
		String[] theColumnProperties = new String[FIXED_COLUMNS + thePlantList.size()];

		// Example: with 3 plants the editor array has 5 slots; slots 0 and 1 stay null so the
		// fixed columns are not editable, and slots 2 to 4 get text editors.
		CellEditor[] editors = new CellEditor[FIXED_COLUMNS + thePlantList.size()];
		editors[0] = null;
		editors[1] = null;
		for (int i = 0; i < thePlantList.size(); i++) {
			TableColumn tc = new TableColumn(aTable, SWT.CENTER
					| SWT.CHECK);

			KvrPlant theP = thePlantList.get(i);
			String theName = theP.getName();
			if (theName == null) {
				// A plant without a name is named after its list index, and that name is written
				// back into the model so later header syncs match it.
				theName = "" + i; //$NON-NLS-1$
				theP.setName(theName);
			}
			theColumnHeaders[i] = theName;
			tc.setText(theName);
			tc.setWidth(50);
			editors[FIXED_COLUMNS + i] = new TextCellEditor(aTable);
			// The plant is attached to its column under the key plant, which updateColumnHeaders
			// reads back.
			tc.setData("plant", theP); //$NON-NLS-1$
		}
		getViewer().setCellEditors(editors);
		getViewer().setCellModifier(new KvrCheckboxTableCellModifier(this));

		// Properties are the column indexes as strings, e.g. 0 to 4 for 3 plants, giving the cell
		// modifier a numeric column key.
		for (int i = 0; i < (thePlantList.size() + FIXED_COLUMNS); i++) {
			theColumnProperties[i] = "" + i; //$NON-NLS-1$
		}
		getViewer().setColumnProperties(theColumnProperties);

	}

	private void createModelFromProject(KvrPlantProject aPlantProject) {
		// Builds a fresh selection and makes it the input, which discards the previous entries and
		// their active flags.
		KvrGraphSelection theGSel = initGraphSelection(aPlantProject);
		this.viewer.setInput(theGSel);
	}

	public void refresh() {
		viewer.refresh(true);
	}

	/**
	 * Keeps a single active entry: all entries are cleared, then the clicked one takes the new
	 * check value, so unchecking leaves none active. Index and entry are stored before the
	 * external listener runs, since that listener reads getLastSelectedEntry. The event is
	 * forwarded even when the element is not an entry.
	 */
	public void checkStateChanged(CheckStateChangedEvent event) {
		Object theElement = event.getElement();
		if (theElement instanceof KvrGraphSelectEntry) {
			boolean theC = event.getChecked();

			KvrGraphSelectEntry theE = (KvrGraphSelectEntry) theElement;

			uncheckAllSelectEntries();
			theE.setActive(theC);

			this.lastSelectedDiagramIx = findInList(theE);
			this.lastSelectedEntry = theE;

			// Refresh redraws the other rows, whose checks come from isChecked and now read false.
			refresh();
		}
		this.externalListener.checkStateChanged(event);
	}

	/**
	 * Finds the position of aE by identity among the current input's rows; returns 0 when the
	 * input is not a selection or the entry is absent.
	 */
	private Integer findInList(KvrGraphSelectEntry aE) {
		Integer theRet = 0;
		Object theInput = viewer.getInput();
		if (theInput instanceof KvrGraphSelection) {
			KvrGraphSelection theGSel = (KvrGraphSelection) theInput;
			EList<KvrGraphSelectEntry> theRows = theGSel.getChildren();
			for (int i = 0; i < theRows.size(); i++) {
				KvrGraphSelectEntry theEntry = theRows.get(i);
				if (theEntry == aE) {
					theRet = i;
					break;
				}
			}
		}
		return theRet;
	}

	private void uncheckAllSelectEntries() {
		Object theInput = viewer.getInput();
		if (theInput instanceof KvrGraphSelection) {
			KvrGraphSelection theGSel = (KvrGraphSelection) theInput;
			EList<KvrGraphSelectEntry> theRows = theGSel.getChildren();
			for (KvrGraphSelectEntry aKvrGraphSelectEntry : theRows) {
				aKvrGraphSelectEntry.setActive(false);
			}
		}
	}

	private List getCheckedElements() {
		ArrayList theRet = new ArrayList();
		return theRet;
	}

	/**
	 * Check state comes straight from the entry's active flag; any other element shows unchecked.
	 */
	public boolean isChecked(Object aElement) {
		boolean theRet = false;
		if (aElement instanceof KvrGraphSelectEntry) {
			KvrGraphSelectEntry theE = (KvrGraphSelectEntry) aElement;

			theRet = theE.getActive();
		}
		return theRet;
	}

	public boolean isGrayed(Object aElement) {
		return false;
	}

	private void disposeTableColumns(Table theTable) {

		int theC = theTable.getColumnCount();

		int startColIx = FIXED_COLUMNS;
		// Always disposes the column at FIXED_COLUMNS, since each dispose shifts later columns
		// left; e.g. with 5 columns the loop runs 3 times on index 2.
		for (int i = startColIx; i < theC; i++) {
			theTable.getColumn(startColIx).dispose();
		}
	}

	/**
	 * On the first build the active row is the one whose item id is TotalsNoPrIncNetValueSum;
	 * later builds reuse the stored index, so the same row position stays active across projects.
	 */
	private KvrGraphSelection initGraphSelection(KvrPlantProject aPlantProject) {

		KvrGraphSelection theGraphSel = createGraphSelection(aPlantProject);

		EList<KvrGraphSelectEntry> theChildren = theGraphSel.getChildren();

		KvrGraphSelectEntry theE = null;
		if (this.lastSelectedDiagramIx == null) {

			for (int i = 0; i < theChildren.size(); i++) {
				theE = theChildren.get(i);

				if (theE.getItemId().equals(
						"TotalsNoPrIncNetValueSum")) { //$NON-NLS-1$
					this.lastSelectedDiagramIx = i;
					break;
				}
			}
		}

		theE = theChildren.get(this.lastSelectedDiagramIx);
		theE.setActive(true);
		this.lastSelectedEntry = theE;

		return theGraphSel;
	}

	/**
	 * Entry count and each entry's title, item id and graph type come from the edit plugin's
	 * string resources. Example: for i = 3 the suffix is 03, the keys are
	 * GraphSelection_ResultTitle_03, GraphSelection_ResultId_03 and GraphSelection_GraphType_03,
	 * and the entry's id becomes 03. A count that is not an integer makes parseInt throw.
	 */
	public static KvrGraphSelection createGraphSelection(KvrPlantProject aPlantProject) {
		List<KvrPlant> thePlants = aPlantProject.getPlantList();

		String thePreCommon = "GraphSelection_"; //$NON-NLS-1$
		String theIdPart = "ResultId_"; //$NON-NLS-1$
		String theTitlePart = "ResultTitle_"; //$NON-NLS-1$
		String theGraphTypePart = "GraphType_"; //$NON-NLS-1$

		KvrGraphSelection theGraphSel = KvrCoreFactory.eINSTANCE
				.createKvrGraphSelection();

		String theCountStr = KvrcoreEditPlugin.INSTANCE
				.getString(thePreCommon + "EntryCount"); //$NON-NLS-1$
		int theCountDiagram = Integer.parseInt(theCountStr);

		KvrGraphSelectEntry theE = null;
		EList<KvrGraphSelectEntry> theChildren = theGraphSel.getChildren();

		for (int i = 0; i < theCountDiagram; i++) {
			String theNr = String.format("%02d", i); //$NON-NLS-1$

			String theKeyTitle = thePreCommon + theTitlePart + theNr;
			String theTitle = KvrcoreEditPlugin.INSTANCE.getString(theKeyTitle);

			String theKeyId = thePreCommon + theIdPart + theNr;
			String theId = KvrcoreEditPlugin.INSTANCE.getString(theKeyId);

			String theKeyGraphType = thePreCommon + theGraphTypePart + theNr;
			String theGraphType = KvrcoreEditPlugin.INSTANCE
					.getString(theKeyGraphType);

			theE = createSelectEntry(theTitle, theId, theGraphType, theNr, false, thePlants);

			theChildren.add(theE);
		}
		return theGraphSel;
	}

	/**
	 * Gives the entry one visible plant selector per plant, in plant-list order, each bound to
	 * that plant's result column for aItemId, which may be null.
	 */
	private static KvrGraphSelectEntry createSelectEntry(String aTitle,
			String aItemId, String aGraphType, String aId, Boolean aActive, List<KvrPlant> aPlantList) {

		KvrGraphSelectEntry theE = KvrCoreFactory.eINSTANCE
				.createKvrGraphSelectEntry();
		theE.setId(aId);
		theE.setItemId(aItemId);
		theE.setName(aTitle);
		theE.setActive(aActive);
		theE.setGraphType(aGraphType);

		
		int thePlantNr = aPlantList.size();
		
		for (int i = 0; i < thePlantNr; i++) {
			KvrGraphPlantSelector thePS = KvrCoreFactory.eINSTANCE.createKvrGraphPlantSelector();
			thePS.setVisible(true);
			
			KvrPlant thePlant = aPlantList.get(i);
			thePS.setPlant(thePlant);
			
			// find matching ResultColumn by itemId within the selected plant
			KvrResultColumn theResCol = findResultColumn(thePlant, aItemId);
			thePS.setResultColumn(theResCol);
			
			theE.getPlantSelectors().add(thePS);
			
		}
		return theE;
	}

	/**
	 * Looks in the plant's calculation result map first and falls back to its sum map; returns
	 * null when neither holds aItemId.
	 */
	private static KvrResultColumn findResultColumn(KvrPlant aPlant,
			String aItemId) {
		
		KvrResultColumn theRet = aPlant.getCalcResultMap().get(aItemId);
		if(theRet == null){
			theRet = aPlant.getCalcResultSumMap().get(aItemId);
		}
		return theRet;
	}

	public KvrGraphSelectEntry getLastSelectedEntry() {
		return lastSelectedEntry;
	}

	/**
	 * Syncs plant column titles with the current plant names, e.g. after a rename, without
	 * rebuilding columns or input; does nothing before a project is set.
	 */
	public void updateColumnHeaders() {
		if(lastPlantProject != null && table != null) {
			TableColumn[] theCols = table.getColumns();
	
			for (int i = FIXED_COLUMNS; i < theCols.length; i++) {
				KvrPlant thePlant = (KvrPlant) theCols[i].getData("plant"); //$NON-NLS-1$
				
				TableColumn tc = theCols[i];
	
				String thePlantName = thePlant.getName();
				String theColTitle = tc.getText();
	
				if(!theColTitle.equals(thePlantName)) {
					tc.setText(thePlant.getName()); 
				}
			}
		}
	}

	/**
	 * After a recalculation the plants may hold new result column objects, so each selector is
	 * looked up again by item id. A selector keeps its old column when no match is found. Does
	 * nothing without an input.
	 */
	public void refreshPlantResultColumns() {
		
		Object theInput = viewer.getInput();
		if(theInput != null) {
			KvrGraphSelection theGraphSel = (KvrGraphSelection) viewer.getInput();
			
			EList<KvrGraphSelectEntry> theChildren = theGraphSel.getChildren();
			
			int theSize = theChildren.size();
			for (int i = 0; i < theSize; i++) {
				KvrGraphSelectEntry theE = theChildren.get(i);
	
				// find matching ResultColumn by itemId within the selected plant
				List<KvrGraphPlantSelector> thePlantSelectors = theE.getPlantSelectors();
				
				String theLastPlantItemId = theE.getItemId();
				
				for (KvrGraphPlantSelector thePS : thePlantSelectors) {
		
					String theItemId = null;

					KvrPlant thePlant = thePS.getPlant();
					
					KvrResultColumn theResultCol = thePS.getResultColumn();
					// A selector without a column borrows the item id of the previous selector in
					// the same entry, the leading one the entry's own item id.
					if(theResultCol == null) {
						theItemId = theLastPlantItemId;
					} else {
						
						theItemId = theResultCol.getItemId();
						theLastPlantItemId = theItemId;
					}
					
					if(theItemId != null) {
						KvrResultColumn theNewResultCol = findResultColumn(thePlant, theItemId);
						if(theNewResultCol != null) {
							thePS.setResultColumn(theNewResultCol);
						}
					}
				}
			}
		}
	}
}
