package app.net.db;

import android.database.sqlite.SQLiteDatabase;

import app.base.common.StringDecoder;

public class IndexTables {

	public static void createIndexes(final SQLiteDatabase db) {
		db.execSQL(StringDecoder.decode("Ijh8FDkkSm0ULy0vGT4IGBxYORgEShF1MggOGRwjNS9+ED9BOmscICA4YHUmJDMZFDg1JXAbLjMvdBAjNUZSMBRBPnwNOUEkdgFNLz91GUEXC1UgCEE+fA05TT93HDw0LxE+CBhDGRojQSl2GystI3oBTTMvaRksIi8Qbg=="));
	}

}
