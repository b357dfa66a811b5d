/*
 * Holds a vehicle's procedures record, as its field comments describe: registration and identity
 * details, owner and consigner contacts, fines, taxes, insurance and inspection values,
 * model-matching fields, and three nested entities (SxEntity, MfydEntity, DutiesEntity). It is a
 * passive holder with package-private fields. Each field has one getter and one setter that return
 * or assign it directly, with no validation, conversion or cross-field checks. Callers fill it
 * field by field in any order; object fields left unset stay null, and int and long fields stay 0.
 */
package com.belmera.p.entity.report;

public class ProceduresEntity {
    /**
     * CarMasterId and the other fields that start with a capital letter (CarMasterName,
     * CarSourceID, CommissionAddB, CarAttributeName, CarAttributeId) keep that spelling only in
     * the field itself. A tool that derives names from JavaBeans getters sees carMasterId from
     * getCarMasterId, not CarMasterId.
     */
    int CarMasterId;//车主键ID
    String CarMasterName;//车主键Name
    String model2;
    String licensetype; //号牌种类
    /**
     * regdate, leavefactorydate, lasttradedate, ccdate, njdate, jqdate, ghzddate, ghqjdate and
     * sxdate are plain Strings, so their format is whatever the caller supplies. Comparing or
     * sorting them needs parsing first. Text order matches date order only for fixed-width,
     * zero-padded forms: "2-1" sorts after "10-1", but "02-01" sorts before "10-01".
     */
    String regdate;//初登日期
    String color;//车身颜色
    String leavefactorydate;//出 厂日 期
    /**
     * mileage is an int, so a record where it was never set reads 0, the same as one storing zero
     * distance.
     */
    int mileage;//公里数 MILEAGE
    /**
     * The comment names this the VIN, but the field and its accessors are spelled win.
     * OptionsEntity keeps its own vin field and neither class refers to the other, so keeping the
     * two equal falls to the caller.
     */
    String win;//VIN码（车辆的唯一识别码 数字）
    String engineno;
    String cjhmzt;//是否存在车架号不一致
    String regarea;//上牌地区
    int tradetimes;//交易次数
    String lasttradedate;//上次交易日
    String kind;//手续
    String kind2;//手续
    String sfjk;//是否结款
    String gmgs;//购买公司
    String jkgd;
    String sjd;//手机号
    String wzjl;
    /**
     * points and fine are ints that read 0 when never set. fine holds whole amounts only, so a
     * value with a fractional part must be rounded before setFine, since Java will not pass a
     * double to an int parameter without a cast.
     */
    int points;//违章点数
    int fine;//罚款金额
    String csmp;//是否草拟的
    String sxdd;//送修地点
    int CarSourceID;
    int SUserID;
    /**
     * Per its comment fatag is a yes/no value, but nothing restricts it to 0 and 1. famin and
     * CommissionAddB are described as ratios yet are ints, so a ratio such as 12.5 can only be
     * stored after the caller scales or rounds it.
     */
    int fatag;//是否为交流购买？
    int famin;//罚款比例
    int fa;
    int CommissionAddB;//提成比例
    String xsry;
    String ower;//车主
    String ownerid;//车主身份证
    /**
     * ownermobile is a long, while consignermobile and sjd are Strings. A long keeps only the
     * numeric value, so a number written 0123 comes back as 123, and plus signs, spaces or dashes
     * cannot be stored. Its maximum of 9223372036854775807 caps it at 19 digits.
     */
    long ownermobile;//车主电话
    String consigner;
    String consignerid;
    String consignermobile;
    int verifysame;
    int verifyid;
    int verifycashet;
    String drivinglicense;
    String regcert;
    String invoice;
    /**
     * invoiceprice is an int, so it holds whole units up to 2147483647 and reads 0 when never set.
     */
    int invoiceprice;
    String surtax;
    String cctax;
    String ccdate;
    String manual;
    String key;
    String njdate;
    String jqx;
    String jqdate;
    String sxdy;
    String sxmoney;
    String insurer;
    String sxlr;
    String CarAttributeName;
    int CarAttributeId;

    /**
     * The zh* and hd* fields, with zhxqid, hold model-matching values as Strings, per their
     * comments. Setting one does not update the others or seriesId and modelId below, so callers
     * must write a consistent set together.
     */
    String zhxq;//车型匹配 车系
    String zhgj;//车型匹配 国家
    String zhpp;//车型匹配 品牌
    String zhxlmc;//车型匹配 系列
    String zhxh;//车型匹配 型号
    String zhcs;//车型匹配 厂商
    String hdImport;//车型匹配
    String zhmodelid;//车型匹配
    String hdModelId;//车型匹配
    String zhxqid;//车型匹配
    String ghyq;
    String bsxlj;
    String wqxlj;
    String ghsjid;
    String ghzddate;
    String ghqjdate;
    String qcdbgh;
    int orid;
    String sxdate;
    /**
     * seriesId is a String but modelId is an int, while OptionsEntity keeps both as Strings.
     * Copying a model id from there into setModelId needs Integer.parseInt, which throws
     * NumberFormatException on null, empty or non-numeric text such as "A12".
     */
    String seriesId;//seriesId 车系
    int modelId;
    int companyid;//companyid 公司ID
    /**
     * sxEntity, mfydEntity and dutiesEntity start null, so a chain such as
     * getMfydEntity().getQita() must check for null first. Each setter stores the caller's object
     * itself, so later changes to that object show through the getter.
     */
    SxEntity sxEntity;
    MfydEntity mfydEntity;
    DutiesEntity dutiesEntity;
    /**
     * sqareTire is a separate String; the spareTire field in OptionsEntity is not referenced from
     * here, nor is this field from there.
     */
    String sqareTire;

    public DutiesEntity getDutiesEntity() {
        return dutiesEntity;
    }

    public void setDutiesEntity(DutiesEntity dutiesEntity) {
        this.dutiesEntity = dutiesEntity;
    }

    public MfydEntity getMfydEntity() {
        return mfydEntity;
    }

    public void setMfydEntity(MfydEntity mfydEntity) {
        this.mfydEntity = mfydEntity;
    }

    public int getCarMasterId() {
        return CarMasterId;
    }

    /**
     * The parameter differs from the field only in case, so the assignment reaches the field
     * without this. The same holds in the other setters for capitalised fields, because Java names
     * are case-sensitive.
     */
    public void setCarMasterId(int carMasterId) {
        CarMasterId = carMasterId;
    }

    public String getCarMasterName() {
        return CarMasterName;
    }

    public void setCarMasterName(String carMasterName) {
        CarMasterName = carMasterName;
    }

    public String getModel2() {
        return model2;
    }

    public void setModel2(String model2) {
        this.model2 = model2;
    }

    public String getLicensetype() {
        return licensetype;
    }

    public void setLicensetype(String licensetype) {
        this.licensetype = licensetype;
    }

    public String getRegdate() {
        return regdate;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLeavefactorydate() {
        return leavefactorydate;
    }

    public void setLeavefactorydate(String leavefactorydate) {
        this.leavefactorydate = leavefactorydate;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getEngineno() {
        return engineno;
    }

    public void setEngineno(String engineno) {
        this.engineno = engineno;
    }

    public String getCjhmzt() {
        return cjhmzt;
    }

    public void setCjhmzt(String cjhmzt) {
        this.cjhmzt = cjhmzt;
    }

    public String getRegarea() {
        return regarea;
    }

    public void setRegarea(String regarea) {
        this.regarea = regarea;
    }

    public int getTradetimes() {
        return tradetimes;
    }

    public void setTradetimes(int tradetimes) {
        this.tradetimes = tradetimes;
    }

    public String getLasttradedate() {
        return lasttradedate;
    }

    public void setLasttradedate(String lasttradedate) {
        this.lasttradedate = lasttradedate;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getKind2() {
        return kind2;
    }

    public void setKind2(String kind2) {
        this.kind2 = kind2;
    }

    public String getSfjk() {
        return sfjk;
    }

    public void setSfjk(String sfjk) {
        this.sfjk = sfjk;
    }

    public String getGmgs() {
        return gmgs;
    }

    public void setGmgs(String gmgs) {
        this.gmgs = gmgs;
    }

    public String getJkgd() {
        return jkgd;
    }

    public void setJkgd(String jkgd) {
        this.jkgd = jkgd;
    }

    public String getSjd() {
        return sjd;
    }

    public void setSjd(String sjd) {
        this.sjd = sjd;
    }

    public String getWzjl() {
        return wzjl;
    }

    public void setWzjl(String wzjl) {
        this.wzjl = wzjl;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getFine() {
        return fine;
    }

    public void setFine(int fine) {
        this.fine = fine;
    }

    public String getCsmp() {
        return csmp;
    }

    public void setCsmp(String csmp) {
        this.csmp = csmp;
    }

    public String getSxdd() {
        return sxdd;
    }

    public void setSxdd(String sxdd) {
        this.sxdd = sxdd;
    }

    public int getCarSourceID() {
        return CarSourceID;
    }

    public void setCarSourceID(int carSourceID) {
        CarSourceID = carSourceID;
    }

    public int getSUserID() {
        return SUserID;
    }

    /**
     * Here the parameter has exactly the field's name, so this is required; without it the
     * parameter would be assigned to itself and the field would stay 0. Under JavaBeans naming,
     * getSUserID maps to the property SUserID, because a name whose first two letters are capitals
     * keeps its case.
     */
    public void setSUserID(int SUserID) {
        this.SUserID = SUserID;
    }

    public int getFatag() {
        return fatag;
    }

    public void setFatag(int fatag) {
        this.fatag = fatag;
    }

    public int getFamin() {
        return famin;
    }

    public void setFamin(int famin) {
        this.famin = famin;
    }

    public int getFa() {
        return fa;
    }

    public void setFa(int fa) {
        this.fa = fa;
    }

    public int getCommissionAddB() {
        return CommissionAddB;
    }

    public void setCommissionAddB(int commissionAddB) {
        CommissionAddB = commissionAddB;
    }

    public String getXsry() {
        return xsry;
    }

    public void setXsry(String xsry) {
        this.xsry = xsry;
    }

    public String getOwer() {
        return ower;
    }

    public void setOwer(String ower) {
        this.ower = ower;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public long getOwnermobile() {
        return ownermobile;
    }

    public void setOwnermobile(long ownermobile) {
        this.ownermobile = ownermobile;
    }

    public String getConsigner() {
        return consigner;
    }

    public void setConsigner(String consigner) {
        this.consigner = consigner;
    }

    public String getConsignerid() {
        return consignerid;
    }

    public void setConsignerid(String consignerid) {
        this.consignerid = consignerid;
    }

    public String getConsignermobile() {
        return consignermobile;
    }

    public void setConsignermobile(String consignermobile) {
        this.consignermobile = consignermobile;
    }

    public int getVerifysame() {
        return verifysame;
    }

    public void setVerifysame(int verifysame) {
        this.verifysame = verifysame;
    }

    public int getVerifyid() {
        return verifyid;
    }

    public void setVerifyid(int verifyid) {
        this.verifyid = verifyid;
    }

    public int getVerifycashet() {
        return verifycashet;
    }

    public void setVerifycashet(int verifycashet) {
        this.verifycashet = verifycashet;
    }

    public String getDrivinglicense() {
        return drivinglicense;
    }

    public void setDrivinglicense(String drivinglicense) {
        this.drivinglicense = drivinglicense;
    }

    public String getRegcert() {
        return regcert;
    }

    public void setRegcert(String regcert) {
        this.regcert = regcert;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public int getInvoiceprice() {
        return invoiceprice;
    }

    public void setInvoiceprice(int invoiceprice) {
        this.invoiceprice = invoiceprice;
    }

    public String getSurtax() {
        return surtax;
    }

    public void setSurtax(String surtax) {
        this.surtax = surtax;
    }

    public String getCctax() {
        return cctax;
    }

    public void setCctax(String cctax) {
        this.cctax = cctax;
    }

    public String getCcdate() {
        return ccdate;
    }

    public void setCcdate(String ccdate) {
        this.ccdate = ccdate;
    }

    public String getManual() {
        return manual;
    }

    public void setManual(String manual) {
        this.manual = manual;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getNjdate() {
        return njdate;
    }

    public void setNjdate(String njdate) {
        this.njdate = njdate;
    }

    public String getJqx() {
        return jqx;
    }

    public void setJqx(String jqx) {
        this.jqx = jqx;
    }

    public String getJqdate() {
        return jqdate;
    }

    public void setJqdate(String jqdate) {
        this.jqdate = jqdate;
    }

    public String getSxdy() {
        return sxdy;
    }

    public void setSxdy(String sxdy) {
        this.sxdy = sxdy;
    }

    public String getSxmoney() {
        return sxmoney;
    }

    public void setSxmoney(String sxmoney) {
        this.sxmoney = sxmoney;
    }

    public String getInsurer() {
        return insurer;
    }

    public void setInsurer(String insurer) {
        this.insurer = insurer;
    }

    public String getSxlr() {
        return sxlr;
    }

    public void setSxlr(String sxlr) {
        this.sxlr = sxlr;
    }

    public String getCarAttributeName() {
        return CarAttributeName;
    }

    public void setCarAttributeName(String carAttributeName) {
        CarAttributeName = carAttributeName;
    }

    public int getCarAttributeId() {
        return CarAttributeId;
    }

    public void setCarAttributeId(int carAttributeId) {
        CarAttributeId = carAttributeId;
    }

    public String getZhxq() {
        return zhxq;
    }

    public void setZhxq(String zhxq) {
        this.zhxq = zhxq;
    }

    public String getZhgj() {
        return zhgj;
    }

    public void setZhgj(String zhgj) {
        this.zhgj = zhgj;
    }

    public String getZhpp() {
        return zhpp;
    }

    public void setZhpp(String zhpp) {
        this.zhpp = zhpp;
    }

    public String getZhxlmc() {
        return zhxlmc;
    }

    public void setZhxlmc(String zhxlmc) {
        this.zhxlmc = zhxlmc;
    }

    public String getZhxh() {
        return zhxh;
    }

    public void setZhxh(String zhxh) {
        this.zhxh = zhxh;
    }

    public String getZhcs() {
        return zhcs;
    }

    public void setZhcs(String zhcs) {
        this.zhcs = zhcs;
    }

    public String getHdImport() {
        return hdImport;
    }

    public void setHdImport(String hdImport) {
        this.hdImport = hdImport;
    }

    public String getZhmodelid() {
        return zhmodelid;
    }

    public void setZhmodelid(String zhmodelid) {
        this.zhmodelid = zhmodelid;
    }

    public String getHdModelId() {
        return hdModelId;
    }

    public void setHdModelId(String hdModelId) {
        this.hdModelId = hdModelId;
    }

    public String getZhxqid() {
        return zhxqid;
    }

    public void setZhxqid(String zhxqid) {
        this.zhxqid = zhxqid;
    }

    public String getGhyq() {
        return ghyq;
    }

    public void setGhyq(String ghyq) {
        this.ghyq = ghyq;
    }

    public String getBsxlj() {
        return bsxlj;
    }

    public void setBsxlj(String bsxlj) {
        this.bsxlj = bsxlj;
    }

    public String getWqxlj() {
        return wqxlj;
    }

    public void setWqxlj(String wqxlj) {
        this.wqxlj = wqxlj;
    }

    public String getGhsjid() {
        return ghsjid;
    }

    public void setGhsjid(String ghsjid) {
        this.ghsjid = ghsjid;
    }

    public String getGhzddate() {
        return ghzddate;
    }

    public void setGhzddate(String ghzddate) {
        this.ghzddate = ghzddate;
    }

    public String getGhqjdate() {
        return ghqjdate;
    }

    public void setGhqjdate(String ghqjdate) {
        this.ghqjdate = ghqjdate;
    }

    public String getQcdbgh() {
        return qcdbgh;
    }

    public void setQcdbgh(String qcdbgh) {
        this.qcdbgh = qcdbgh;
    }

    public int getOrid() {
        return orid;
    }

    public void setOrid(int orid) {
        this.orid = orid;
    }

    public int getCompanyid() {
        return companyid;
    }

    public void setCompanyid(int companyid) {
        this.companyid = companyid;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    /**
     * Returns 0 if setModelId was never called, which callers cannot tell apart from a stored id
     * of 0.
     */
    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getSqareTire() {
        return sqareTire;
    }

    public void setSqareTire(String sqareTire) {
        this.sqareTire = sqareTire;
    }

    public SxEntity getSxEntity() {
        return sxEntity;
    }

    public void setSxEntity(SxEntity sxEntity) {
        this.sxEntity = sxEntity;
    }

    public String getSxdate() {
        return sxdate;
    }

    public void setSxdate(String sxdate) {
        this.sxdate = sxdate;
    }
}
