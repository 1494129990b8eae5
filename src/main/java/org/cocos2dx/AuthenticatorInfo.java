package org.cocos2dx;

import android.accounts.AuthenticatorDescription;

/**
 * The "description" object in the accounts list.
 * 
 */
public class AuthenticatorInfo {
	/** Authenticator type. */
	public String type;

	/** Authenticator package name. */
	public String packageName;

	/** Account type label resource id. */
	public int labelId;

	/** Account type icon resource id. */
	public int iconId;

	/** Account type small icon resource id. */
	public int smallIconId;

	/** Account settings/preferences activity resource id. */
	public int accountPreferencesId;
	
	/** Custom token flag. */
	public boolean customTokens;

	/**
	 * Constructor.
	 * 
	 * @param type Authenticator type.
	 * @param packageName Authenticator package name.
	 * @param label Label resource id.
	 * @param icon Icon resource id.
	 * @param smallIcon Small icon resource id.
	 * @param prefs Preferences resource id.
	 * @param customTokens Custom token flag.
	 */
	public AuthenticatorInfo(String type, String packageName, int label, int icon, int smallIcon, int prefs, boolean customTokens) {
		this.type = type;
		this.packageName = packageName;
		this.labelId = label;
		this.iconId = icon;
		this.smallIconId = smallIcon;
		this.accountPreferencesId = prefs;
		this.customTokens = customTokens;
	}

	/** Create from an AuthenticatorDescription. */
	public static AuthenticatorInfo fromDescription(AuthenticatorDescription d) {
		return new AuthenticatorInfo(d.type, d.packageName, d.labelId, d.iconId, d.smallIconId, d.accountPreferencesId,
			d.customTokens);
	}

	/** Create from a JSON object. */
	public static AuthenticatorInfo fromJson(JsonObject json) throws JsonException {
		return new AuthenticatorInfo(json.getString(StringDecoder.decode(new byte[]{}, new byte[]{})),
			json.getString(StringDecoder.decode(new byte[]{}, new byte[]{})),
			json.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
			json.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
			json.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
			json.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
			json.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));
	}

	/** Convert to a JSON object. */
	public JsonObject toJson() {
		JsonObject res = new JsonObject();
		try {
			res.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.type);
			res.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.packageName);
			res.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.labelId);
			res.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.iconId);
			res.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.smallIconId);
			res.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.accountPreferencesId);
			res.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), this.customTokens);
		} catch (JsonException e) {
			TreeLogger.warn(e, StringDecoder.decode(new byte[]{}, new byte[]{}));
			// eat it
		}
		return res;
	}
}
