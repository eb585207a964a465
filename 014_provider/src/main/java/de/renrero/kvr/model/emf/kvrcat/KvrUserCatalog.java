package de.renrero.kvr.model.emf.kvrcat;

/**
 * A catalog made by the user; always editable.
 * @model
 */
public interface KvrUserCatalog extends KvrCatalog
{
} // KvrUserCatalog
