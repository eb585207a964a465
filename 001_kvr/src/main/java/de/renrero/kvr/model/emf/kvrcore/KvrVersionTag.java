package de.renrero.kvr.model.emf.kvrcore;

/**
 * Version tag holding a version number, an authority and an issue date, all stored as strings.
 */
public interface KvrVersionTag extends KvrMarker
{
    public String getVersionNr();

    public void setVersionNr(String value);

    public String getAuthority();

    public void setAuthority(String value);

    public String getIssueDate();

    public void setIssueDate(String value);
}
