package de.renrero.kvr.model.emf.kvrcore;

/**
 * Ancestor class for objects derived from the DataModel class. Is used to
 * differentiate data model classes from control classes.
 * 
 */

public interface KvrItem extends KvrIdentName {

}
